/*
 * Converts every Retrofit response body in two passes. It first reads the status code through
 * BaseResponseBean and broadcasts session events on EventBus, then parses the same text into the
 * call's declared type. Codes 401 and 403 post userKickOut with outType 2, but only when a user
 * code is stored. Code 402 posts userKickOut with outType 1, and 500 posts userKickOut2222
 * carrying the server message. Other codes post nothing.
 */
package dalvetro.airbbag.lxm.hcy.net;

import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;

import android.content.Intent;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * GSON 转换器  无论哪一个接口返回值中都有ErrorCode   可以对每个接口的ErrorCode进行解析
 */
public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    //这里面可以对所有请求做 判断
    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads the whole body and closes it, so the text is kept here and parsed twice.
        String response = value.string();
        Intent intent;  //401退出    402 被挤下线  弹出对话框
        BaseResponseBean bean = gson.fromJson(response, BaseResponseBean.class);
        int code = bean.getCode();
        switch (code) {
            case 401:
            case 403:
                if (MyApplication.getUserCode()!=null&&!MyApplication.getUserCode().isEmpty()) {
                    intent = new Intent();
                    intent.putExtra("outType", 2);
                    EventBus.getDefault().post(new EventBusModel(intent, "userKickOut"));
                }
                break;
            case 402:
                intent = new Intent();
                intent.putExtra("outType", 1);
                EventBus.getDefault().post(new EventBusModel(intent, "userKickOut"));
                break;
            case 500:
                intent = new Intent();
                intent.putExtra("MESSAGE",bean.getMsg());
                EventBus.getDefault().post(new EventBusModel(intent, "userKickOut2222"));
                break;
        }
        // The events above are posted before this parse runs, so they go out even if this parse
        // fails.
        return gson.fromJson(response, type);
    }
}
