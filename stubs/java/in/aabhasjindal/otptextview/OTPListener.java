// Stand-in for OtpTextView's listener (in.aabhasjindal.otptextview), not served here.
package in.aabhasjindal.otptextview;

public interface OTPListener {
  void onInteractionListener();

  void onOTPComplete(String otp);
}
