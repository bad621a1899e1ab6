/*
 * Offers three navigation actions out of the login main fragment, to the otpFragment,
 * genericTextDataFragment and noInternetFragment2 destinations. Each call returns a new
 * ActionOnlyNavDirections wrapping the matching action id from R. No arguments are passed, so a
 * NavController needs only the id to navigate.
 */
package com.velratix.belleviesociety.ui.authorization.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velratix.belleviesociety.R;

public class LoginMainFragmentDirections {
  private LoginMainFragmentDirections() {
  }

  public static NavDirections actionLoginMainFragmentToOtpFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginMainFragment_to_otpFragment);
  }

  public static NavDirections actionLoginMainFragmentToGenericTextDataFragment(
  ) {
    return new ActionOnlyNavDirections(R.id.action_loginMainFragment_to_genericTextDataFragment);
  }

  public static NavDirections actionLoginMainFragmentToNoInternetFragment2() {
    return new ActionOnlyNavDirections(R.id.action_loginMainFragment_to_noInternetFragment2);
  }
}
