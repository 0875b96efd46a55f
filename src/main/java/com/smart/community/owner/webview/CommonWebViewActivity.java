/*
 * Shows one URL in a WebView under the shared top bar, with JavaScript and DOM storage on. Callers
 * launch it through start, which puts the URL and an optional title into the intent. onCreate
 * reads them, sets up the bar, then loads the page, in that order, because both setup steps read
 * the fields readExtras fills. Navigations to http URLs are loaded in place with a loading state,
 * and back steps through the WebView history before it leaves the activity.
 */
package com.smart.community.owner.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.community.owner.R;
import com.smart.community.owner.TopbarActivity;

public class CommonWebViewActivity extends TopbarActivity {
    /**
     * A null or empty title lets the bar fall back to the page's own title once loading reaches
     * 100.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = IntentUtil.createIntent(context, CommonWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }
    // Consumes long clicks so the web view shows no context menu
    private static boolean onWebViewLongClick(View v) {
        return true;
    }
    /**
     * Intent keys shared by start and readExtras; changing only one side leaves the matching field
     * null.
     */
    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_TITLE = "extra_title";
    private String url;
    private String title;
    private WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        readExtras();
        setupTopbar();
        setupWebView();
    }
    private void readExtras() {
        url = getIntent().getStringExtra(EXTRA_URL);
        title = getIntent().getStringExtra(EXTRA_TITLE);
    }
    private void setupTopbar() {
        setTopbarVisible(true);
        setDividerVisible(true);
        setLeftButtonImage(R.drawable.topbar_back_dark);
        // When the title is left unset here, onProgressChanged fills it from the loaded page.
        if (!TextUtils.isEmpty(title)) {
            setTopbarTitle(title);
        }
    }
    private void setupWebView() {
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        // Fixing text zoom at 100 percent stops the system font-size setting from rescaling the
        // page.
        webView.getSettings().setTextZoom(100);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only the final progress value of 100 ends the loading state, and it copies the
                // page title into the bar when no title was passed in.
                if (100 == newProgress) {
                    setLoading(false);
                    if (TextUtils.isEmpty(title)) {
                        setTopbarTitle(webView.getTitle());
                    }
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only redirects to a scheme starting with "http" (http or https) are taken over
                // here. Other requests go to super, which passes the URL string to the overload
                // below.
                if (request.isRedirect() && request.getUrl().getScheme().startsWith("http")) {
                    // Dropping the back/forward list before the load limits what canGoBack and
                    // goBack in onBackPressed can step through.
                    webView.clearHistory();
                    setLoading(true);
                    webView.loadUrl(request.getUrl().toString());
                    // True tells the WebView the navigation is handled, since loadUrl above has
                    // already started it.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any http or https URL is loaded in place with the loading state set; other
                // schemes get the default handling.
                if (url.startsWith("http")) {
                    webView.clearHistory();
                    setLoading(true);
                    webView.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.setOnLongClickListener(v -> onWebViewLongClick(v));
        webView.loadUrl(url);
    }
    @Override
    public void onLeftButtonClick() {
        // The bar's back arrow takes the same path as hardware back, so it also steps back through
        // page history first.
        onBackPressed();
    }
    @Override
    public void onBackPressed() {
        // The null check covers a back press that comes before setupWebView has set the field.
        if (null != webView && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent, then its child views are removed and it is
        // destroyed; all three are skipped if the field was never set.
        if (null != webView) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
