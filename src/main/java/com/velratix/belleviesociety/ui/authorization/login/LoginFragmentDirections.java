/*
 * Supplies the single navigation action from the login fragment to the login main fragment, as
 * NavDirections carrying only an action id and no arguments.
 */
package com.velratix.belleviesociety.ui.authorization.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velratix.belleviesociety.R;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  public static NavDirections actionLoginFragmentToLoginMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_loginMainFragment);
  }
}
