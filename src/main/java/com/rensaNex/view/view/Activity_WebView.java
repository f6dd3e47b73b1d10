/*
 * Shows a web page whose title, URL, next-button visibility and next URL all come from intent
 * extras written by getIntent. initView reads the extras, starts the load and wires a progress bar
 * to the page's load events. The optional next button opens another instance of this screen for
 * the next URL. That instance has the button hidden and an empty next URL, so the chain stops
 * after one step.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.rensaNex.ActivityWebViewBinding;
import com.rensaNex.R;
import com.rensanex.framework.activity.BaseActivity;

/**
 * 台风预警等 WebView
 */

public class Activity_WebView extends BaseActivity {

    /**
     * Extra keys for the next button's visibility and its target URL; the title and URL extras use
     * the literal keys "title" and "url".
     */
    private static final String KEY_VISIBLE = "key_visible";
    private static final String KEY_NEXT_URL = "key_next_url";
    private ActivityWebViewBinding binding;
    private WebView webView;
    private WebViewClient webViewClient;
    private ProgressBar progressBar;
    private String linkUrl;
    private String nextUrl;
    private WebChromeClient webChromeClient;

    /**
     * isVisible decides whether the next button is shown, and nextUrl is the page it opens.
     */
    public static Intent getIntent(Context context, String title, String url, boolean isVisible, String nextUrl) {
        Intent intent = new Intent(context, Activity_WebView.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra(KEY_VISIBLE, isVisible);
        intent.putExtra(KEY_NEXT_URL, nextUrl);
        return intent;
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
    }

    @Override
    protected void initView() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.title.setText(getIntent().getStringExtra("title"));
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // A missing extra reads as false, so the next button is hidden unless the caller asked for
        // it.
        boolean show = getIntent().getBooleanExtra(KEY_VISIBLE, false);
        binding.btnNext.setVisibility(show ? View.VISIBLE : View.GONE);
        linkUrl = getIntent().getStringExtra("url");
        nextUrl = getIntent().getStringExtra(KEY_NEXT_URL);
        webView = binding.webview;
        webView.loadUrl(linkUrl);
        progressBar = binding.progressbar;

        // Only onProgressChanged and onJsAlert change behaviour; onReceivedTitle just calls the
        // default.
        webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 and is copied straight into the progress bar.
                progressBar.setProgress(newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The alert is not shown; confirming it lets the page's script go on.
                result.confirm();
                return true;
            }
        };

        // The progress bar is shown when a page starts loading and hidden when it finishes, for
        // each page loaded in this view.
        webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The default returns false, so links clicked in the page load inside this
                // WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }
        };

        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Pages are always fetched from the network, never from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initAction() {
        binding.btnNext.setOnClickListener(v -> {
            // The new screen gets a fixed title, a hidden next button and an empty next URL.
            startActivity(Activity_WebView.getIntent(this, "台风预警", nextUrl, false, ""));
        });
    }
}
