/*
 * Shows the privacy statement page in a full-screen WebView, with a back button that finishes the
 * activity. All setup happens in onCreate: the WebView gets JavaScript, DOM storage and pinch
 * zoom, skips the cache, and then loads a fixed page.
 */
package ppm.ctr.cctv.ctr.ui.personal.state;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ppm.ctr.cctv.ctr.R;

public class PrivacyStatementActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_statement);

        findViewById(R.id.back).setOnClickListener(v -> finish());

        WebView webView  = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);  //设置支持缩放
        // Wide viewport together with overview mode lays the page out at its viewport width and
        // then zooms it out to fit the screen.
        webSettings.setUseWideViewPort(true);   //将图片调整到适合手机内容
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //是否允许通过Javascript打开新窗口
        webSettings.setJavaScriptEnabled(true); //设置webview支持javascript脚本
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        // Each open loads the page from the network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        // 设置编码类型
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setWebChromeClient(new WebChromeClient());
        // With a WebViewClient set, links followed in the page load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        //加载URL
        String url = "https://privacy.example/pages/mobilepage/register/index.jsp#/privacyStatement";
        webView.loadUrl(url);
    }
}
