package com.calriren.faxet.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.calriren.faxet.R;
import com.calriren.faxet.activities.ComplainActivity;

import app.ui.listeners.MultiCallback;
import databinding.HomeBinding;

/**
 * Home screen: one image with a complain button; the info button shows the last report text.
 */
public final class HomeFragment extends Fragment {
    public static final int requestCode = 0;
    public HomeBinding binding;
    public String reportText = "";

    public ActivityResultLauncher<Intent> complainLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new MultiCallback(this)
    );

    public HomeFragment() {
        super(R.layout.fragment_home);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.binding = new HomeBinding((FrameLayout) view, view.findViewById(R.id.image_iv),
                view.findViewById(R.id.block_iv), view.findViewById(R.id.complain_iv),
                view.findViewById(R.id.info_iv));
        Glide.with(this).load("https://i.pinimg.com/564x/3b/01/52/3b0152bf3e28c0cf944eb1932a2477aa.jpg").into(binding.imageIv);
        binding.complainIv.setOnClickListener(v ->
                complainLauncher.launch(new Intent(requireContext(), ComplainActivity.class)));
        binding.infoIv.setOnClickListener(v -> {
            AlertDialog alertDialog = new AlertDialog.Builder(requireContext()).create();
            alertDialog.setTitle("Users report:");
            alertDialog.setMessage(reportText);
            alertDialog.show();
        });
    }
}
