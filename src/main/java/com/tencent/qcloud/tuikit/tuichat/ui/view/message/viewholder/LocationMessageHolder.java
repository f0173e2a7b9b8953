/*
 * Binds a location message into its bubble: a title and snippet taken from the location
 * description, plus a static map image loaded into a WebView. On each bind the holder reads
 * latitude, longitude and description from the SDK location element. It then builds the map URL,
 * reconfigures the WebView and loads the image. A tap on the text area or on the map looks up an
 * ITestLocationShow implementation through ServiceLoader and opens it with the coordinates, title
 * and snippet. A long press on either area forwards to the shared item listener.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationAddressBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.MyWebView;
import com.nordavex.commonlibrary.utils.ITestLocationShow;

import java.util.Iterator;
import java.util.ServiceLoader;

public class LocationMessageHolder extends MessageContentHolder {

    private RelativeLayout rlyLocation;

    private TextView contentTitle;

    private TextView contentSnippet;

    private MyWebView webView;

    public LocationMessageHolder(View itemView) {
        super(itemView);
        rlyLocation = itemView.findViewById(R.id.rly_location);
        contentTitle = itemView.findViewById(R.id.content_location_tv_title);
        contentSnippet = itemView.findViewById(R.id.content_location_tv_snippet);
        webView = itemView.findViewById(R.id.web_view);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_location;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {

        // The message is expected to carry a location element. Coordinates are read straight from
        // that element.
        V2TIMMessage v2TIMMessage = msg.getV2TIMMessage();

        V2TIMLocationElem locationElem = v2TIMMessage.getLocationElem();

        double lat = locationElem.getLatitude();

        double lon = locationElem.getLongitude();

        String address = locationElem.getDesc();

        // The description is normally a JSON object matching LocationAddressBean. When it is plain
        // text, empty or null, it is shown as the title with an empty snippet.
        LocationAddressBean locationAddressBean = null;
        try {
            locationAddressBean = new Gson().fromJson(address,LocationAddressBean.class);
        } catch (JsonParseException ignored) {
        }

        // The title and snippet are computed once here and captured by both click listeners below.
        // A tap therefore opens exactly what the bubble shows.
        String title = locationAddressBean != null ? locationAddressBean.getTitle() : address;

        String snippet = locationAddressBean != null ? locationAddressBean.getSnippet() : "";

        contentTitle.setText(title);
        contentSnippet.setText(snippet);
        // Both text views share one colour, resolved from the theme attribute for incoming or
        // outgoing text.
        if (!msg.isSelf()) {
            int textColor = TUIThemeManager.getAttrResId(contentTitle.getContext(), R.attr.chat_other_msg_text_color);
            contentTitle.setTextColor(contentTitle.getResources().getColor(textColor));
            contentSnippet.setTextColor(contentTitle.getResources().getColor(textColor));
        } else {
            int textColor = TUIThemeManager.getAttrResId(contentTitle.getContext(), R.attr.chat_self_msg_text_color);
            contentTitle.setTextColor(contentTitle.getResources().getColor(textColor));
            contentSnippet.setTextColor(contentTitle.getResources().getColor(textColor));
        }

        // The map service takes longitude first. For lat 39.9 and lon 116.4 this gives
        // "location=116.4,39.9", with a marker labelled A at the same point, a 280×120 image and
        // zoom 13.
        String url = "https://restapi.amap.com/v3/staticmap?location="+lon+","+lat+"&zoom=13&size=280*120&markers=mid,,A:"+lon+","+lat+"&key=YOUR_AMAP_KEY";

        // The settings are applied again on every bind because holders are recycled. DOM storage
        // and an 8 MB app cache live in the app's private "cache" directory.
        WebSettings webSetting = webView.getSettings();
        webSetting.setDomStorageEnabled(true);
        webSetting.setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = TUIChatService.getAppContext().getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSetting.setAppCachePath(appCachePath);
        webSetting.setAllowFileAccess(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.loadUrl(url);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());

        // Each tap creates a new ServiceLoader and uses the first ITestLocationShow it finds. At
        // least one implementation must be registered, or next() throws NoSuchElementException.
        rlyLocation.setOnClickListener(v -> {
            Iterator<ITestLocationShow> services = ServiceLoader.load(ITestLocationShow.class).iterator();
            services.next().startLocationShow(TUIChatService.getAppContext(),lat, lon,title,snippet);

        });
        // The same handler is set on the WebView, so taps on the map open the location as well as
        // taps on the text.
        webView.setOnClickListener(v -> {
            Iterator<ITestLocationShow> services = ServiceLoader.load(ITestLocationShow.class).iterator();
            services.next().startLocationShow(TUIChatService.getAppContext(),lat, lon,title,snippet);
        });
        // Returning true consumes the long press, so no click fires after the message menu opens.
        rlyLocation.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, position, msg);
                }
                return true;
            }
        });
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, position, msg);
                }
                return true;
            }
        });
    }

}
