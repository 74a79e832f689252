package com.calriren.faxet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.calriren.faxet.R;

/**
 * Complaint form. Send returns result code 123 with DELETED, VIOLATION and TEXT.
 */
public final class ComplainActivity extends AppCompatActivity {
    public static final int RESULT_COMPLAINT = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain);
        CheckBox deleteBox = findViewById(R.id.delete_cb);
        CheckBox violationBox = findViewById(R.id.violation_cb);
        EditText reportText = findViewById(R.id.report_et);
        findViewById(R.id.send_btn).setOnClickListener(view -> {
            Intent data = new Intent()
                    .putExtra("DELETED", deleteBox.isChecked())
                    .putExtra("VIOLATION", violationBox.isChecked())
                    .putExtra("TEXT", reportText.getText().toString());
            setResult(RESULT_COMPLAINT, data);
            finish();
        });
    }
}
