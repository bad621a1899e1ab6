/*
 * Provides the navigation action from the OTP screen to the no-internet screen as a NavDirections
 * value that carries no arguments.
 */
package com.velratix.belleviesociety.ui.authorization.otp;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velratix.belleviesociety.R;

public class OtpFragmentDirections {
  private OtpFragmentDirections() {
  }

  public static NavDirections actionOtpFragmentToNoInternetFragment2() {
    return new ActionOnlyNavDirections(R.id.action_otpFragment_to_noInternetFragment2);
  }
}
