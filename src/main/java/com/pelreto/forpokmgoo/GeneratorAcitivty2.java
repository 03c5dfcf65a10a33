package com.pelreto.forpokmgoo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class GeneratorAcitivty2 extends Activity {
    private TextView tv_console, tv_progress, tv_coins, tv_progress2;
    private ProgressBar progressBar;
    private int progressStatus = 0;
    private int progressHumanStatus = 0;
    private String console = "";
    private int p = 0;
    private Handler handler = new Handler();
    private ScrollView scrollv1;
    private LinearLayout linearProgress, linearResult, linearHumanResult;
    private Button btn_verification;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    //Console text
    private String[] consoleArray = {"", ">Preparing Generator!", ">Connecting to servers...",
            ">Checking Pokemon Go version servers...", ">Validating Pokemon Go version...", ">Validating blocks 389-693",
            ">Validating blocks 694-873", ">Validating blocks 1024-2048", ">Connecting to Pokemon Go servers... Server found",
            ">Establishing connection...", ">Establishing connection....", ">Establishing connection.....", ">Connection successfull on port 8****1",
            ">Downloading data...", ">Downloading data....", ">Downloading data.....", ">Extracting data...", ">Extracting data....", ">Extracting data.....", ">Extracting data......100%",
            ">Calculating CRC values... 45%", ">Calculating CRC values... 87%", ">Calculating CRC values... 100%", ">CRC Check... 100%",
            ">Gathering Data (user) ... 100%", ">ACL-GE: 4de98398929dcb6729cec2d98922", ">VF2: 4de98398929dcb6729cec2d98922",
            ">Packing Data... 38%", ">Packing Data... 76%", ">Packing Data... 90%", ">Packing Data... 100%"
            , ">Sending...", ">Sending....", ">Sending.....", ">Sending...... Done", ">Validating...", ">Validating....", ">Validating.....", ">Version checked", ""
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generator_activity2);
        prepareAds();
        initControl();

        //Disable Scroll
        scrollv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        //Set progressbar, after finish verification show result
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (progressStatus < 39) {
                    progressStatus += 1;
                    final int status = progressStatus;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.VISIBLE);
                            showProgressText(status);
                            showConsoleText(status);
                        }
                    });
                    try {
                        Thread.sleep(800);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            }
        }).start();


        btn_verification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showResult();
            }
        });

    }

    private void initControl() {
        //init views
        tv_console = findViewById(R.id.tv_console);
        scrollv1 = findViewById(R.id.scrollv1);
        progressBar = findViewById(R.id.progressBar1);
        tv_progress = findViewById(R.id.tv_progress);
        linearResult = findViewById(R.id.linearResult);
        tv_coins = findViewById(R.id.tv_coins);
        btn_verification = findViewById(R.id.btnVerification);
    }


    private void showProgressText(int progressStatus) {
        if (progressStatus == 5) {
            tv_progress.setText("WORKING...");
        } else if (progressStatus == 20) {
            tv_progress.setText("Requesting Servers...");
        } else if (progressStatus == 15) {
            tv_progress.setText("Checking your Pokemon GO version...");
        } else if (progressStatus == 22) {
            tv_progress.setText("Calculating CRC values... 100%");
        } else if (progressStatus == 23) {
            tv_progress.setText("CRC Check... 100%");
        } else if (progressStatus == 26) {
            tv_progress.setText("Gathering Data (user) ... 100%");
        } else if (progressStatus == 31) {
            tv_progress.setText("Sending...");
        } else if (progressStatus == 32) {
            tv_progress.setText("Sending....");
        } else if (progressStatus == 33) {
            tv_progress.setText("Sending.....");
        } else if (progressStatus == 36) {
            tv_progress.setText("Validating...");
        } else if (progressStatus == 39) {
            tv_progress.setText("Verification success");
            tv_progress.setTextColor(Color.GREEN);
            progressBar.setVisibility(View.GONE);
            tv_coins.setText("Version successfuly checked!");
            linearResult.setVisibility(View.VISIBLE);
            showInterstitial();
        }
    }

    private void showConsoleText(int progressStatus) {
        console = tv_console.getText().toString();
        tv_console.setText(console + " " + consoleArray[progressStatus] + " \n \n");
        scrollv1.fullScroll(View.FOCUS_DOWN);
    }

    private void showResult() {
        Intent intent = new Intent(getApplicationContext(), GamepadActivity.class);
        showInterstitial();
        startActivity(intent);
    }

    public void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void prepareAds() {
        //Set Admob Banner
        MobileAds.initialize(getApplicationContext(),getResources().getString(R.string.banner_ad_unit_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Set Admob Interstitial
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
    }

}
