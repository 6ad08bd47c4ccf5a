package britenex.ydniu.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import britenex.ydniu.R;
import britenex.ydniu.SoftApplication;
import britenex.ydniu.entity.UserInfo;

/**
 * Stand-in for the sign-in service, which is not part of this app: it takes a user code and an
 * avatar code as given, checks no password, and signs that user in.
 */
public class Login extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        final EditText userCode = (EditText) findViewById(R.id.user_code);
        final EditText faceCode = (EditText) findViewById(R.id.face_code);
        findViewById(R.id.sign_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the user code is required; an empty avatar code is accepted.
                if (userCode.getText().length() == 0) {
                    userCode.setError(getString(R.string.user_code_empty));
                    return;
                }
                UserInfo userInfo = new UserInfo();
                userInfo.Code = userCode.getText().toString();
                userInfo.FaceImageCode = faceCode.getText().toString();
                // Setting this field is what signs the user in; from here on, UserInfo.isLogin
                // returns true.
                SoftApplication.userInfo = userInfo;
                // Goes back to the screen that opened sign-in.
                finish();
            }
        });
    }
}
