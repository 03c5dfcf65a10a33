package com.pelreto.forpokmgoo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class GamepadActivity extends Activity {
    private LinearLayout linearHumanResult, linearProgress;
    private TextView tv_progress,tv_dialog_text;
    private int progressHumanStatus = 0;
    private Handler handler = new Handler();
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gamepad_activity);
        prepareAds();
        initControl();

    }


    private void initControl() {
        //init Button
        Button btn_activate = findViewById(R.id.btn_activate);
        linearHumanResult = findViewById(R.id.linear_human_result);
        linearProgress = findViewById(R.id.linear_progress);
        tv_progress = findViewById(R.id.tv_progress2);
        tv_dialog_text = findViewById(R.id.tv_dialog_text);
        //Set OnClick Event
        btn_activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), LatestActivity.class);
                showInterstitial();
                startActivity(intent);
            }
        });

        progressHumanStatus = 0;
        //Set progressbar, after finish verification show result
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                while (progressHumanStatus < 100)
                {
                    progressHumanStatus += 1;
                    final int status = progressHumanStatus;
                    handler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            linearProgress.setVisibility(View.VISIBLE);
                            tv_progress.setText("Please wait. this will take a few seconds : "+status + "%");
                            if (status==100){
                                showInterstitial();
                                linearHumanResult.setVisibility(View.VISIBLE);
                                linearProgress.setVisibility(View.GONE);
                                tv_dialog_text.setText(String.format(getResources().getString(R.string.tv_success)));
                            }
                        }
                    });
                    try
                    {
                        Thread.sleep(300);
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    public void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void prepareAds(){
        //Set Admob Banner
        NativeExpressAdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_ID")
                .build();

        mAdView.loadAd(adRequest);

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

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

}
