/*
 * Dialog with two WeChat share options and a cancel button. newInstance puts the ShareBean into
 * the arguments. onClick maps the tapped option to a WeChat scene and calls share. share reads the
 * bean back and sends a webpage message built from its URL, title and info.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.ShareBean;
import com.talrivel.kaibiedu.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a link to WeChat, to a chat or to the moments. Without the WeChat client the user is told
 * so and nothing is sent.
 */
public class ShareDialogFragment extends DialogFragment implements View.OnClickListener {

    public static ShareDialogFragment newInstance(ShareBean shareBean) {
        Bundle bundle = new Bundle();
        // Kept in the arguments so share can read it even after the fragment is recreated; share
        // expects this argument to be present.
        bundle.putParcelable("shareBean", shareBean);
        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is in onCreate and not
        // onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.customDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_share, container, false);
        rootView.findViewById(R.id.tv_wechat).setOnClickListener(this);
        rootView.findViewById(R.id.tv_moments).setOnClickListener(this);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Any option but cancel shares: tv_moments picks the timeline scene, and any other id
        // picks the chat scene.
        if (view.getId() != R.id.tv_cancel) {
            share(view.getId() == R.id.tv_moments
                    ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
        }
        // Closes after every tap, whether the share was sent, stopped for lack of the client, or
        // cancelled.
        dismiss();
    }

    private void share(int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShort("未安装微信客户端");
            return;
        }
        // The app is registered with the WeChat API before any request is sent.
        api.registerApp("YOUR_WX_APP_ID");
        ShareBean shareBean = getArguments().getParcelable("shareBean");
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareBean.getShareUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = shareBean.getTitle();
        message.description = shareBean.getInfo();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A timestamp suffix gives each request its own transaction, so a response can be matched
        // to it.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
