// Stand-in for the sign-in screen, which this code does not hold: one button stores a token and closes.
package com.quavalio.recruit.activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.quavalio.recruit.utils.Utils;

public class LoginActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button login = new Button(this);
        login.setText("登录");
        login.setOnClickListener(v -> {
            Utils.putString(this, "token", "stand-in");
            finish();
        });
        setContentView(login);
    }
}
