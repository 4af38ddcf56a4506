/*
 * Holds the single WebView of a web page layout as a final field and passes the binding component,
 * root view and observed field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final WebView webView;

    public WebViewBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
