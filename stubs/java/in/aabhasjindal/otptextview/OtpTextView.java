// Stand-in for OtpTextView (in.aabhasjindal.otptextview), not served here: a numeric entry of
// OTP_LENGTH digits that tells its OTPListener of each change and of a completed code.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class OtpTextView extends AppCompatEditText {
  /**
   * Fixed here, while the real OtpTextView takes its length from a layout attribute.
   */
  public static final int OTP_LENGTH = 4;

  private OTPListener otpListener;

  public OtpTextView(Context context) {
    this(context, null);
  }

  public OtpTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setInputType(InputType.TYPE_CLASS_NUMBER);
    setFilters(new InputFilter[] {new InputFilter.LengthFilter(OTP_LENGTH)});
    addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (otpListener == null) return;
        otpListener.onInteractionListener();
        if (s.length() == OTP_LENGTH) otpListener.onOTPComplete(s.toString());
      }
    });
  }

  public OTPListener getOtpListener() {
    return otpListener;
  }

  public void setOtpListener(OTPListener otpListener) {
    this.otpListener = otpListener;
  }

  public String getOtp() {
    return String.valueOf(getText());
  }

  public void setOtp(String otp) {
    setText(otp);
  }

  public void requestFocusOTP() {
    requestFocus();
  }
}
