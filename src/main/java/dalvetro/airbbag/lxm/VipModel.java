/*
 * Decides membership from a locally stored expiration time and refreshes that time from the
 * server. setUsrVipTime asks for the current user's member details and writes memberExpirationTime
 * to SPUtils under USER_MEMBEREXPIRATIONTIME. isVip reads the same key and reports true only while
 * the current time is before the stored one. isVip sees a new time only after the success callback
 * has stored it.
 */
package dalvetro.airbbag.lxm;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.text.TextUtils;

import com.luck.picture.lib.tools.SPUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * 单例 判断是否为vip
 */

public class VipModel {

    private static VipModel instance;
    private VipModel() {

    }


    /**
     * Created on first call; synchronized so that concurrent first calls share one instance.
     */
    public static synchronized VipModel getInstance() {
        if(instance == null) {
            instance = new VipModel();
        }
        return instance;
    }


    /**
     * An absent or empty stored time means not a member. Otherwise tiemIsExpiration decides, so a
     * stored time that fails to parse also gives false.
     */
    public boolean isVip() {
        if(TextUtils.isEmpty(SPUtils.getInstance().getString("USER_MEMBEREXPIRATIONTIME"))) {
            return false;
        }
        return tiemIsExpiration(SPUtils.getInstance().getString("USER_MEMBEREXPIRATIONTIME"));
    }



    public void setUsrVipTime() {
        // Without a user code, no request is sent and the stored time stays unchanged.
        if(TextUtils.isEmpty(MyApplication.getUserCode())) {
            return;
        }

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", MyApplication.getUserCode());
        ApiServer.getInstance()
                .url(UrlFactory.GET_MEMBER_DESC)
                .setParams(paramsMap)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        // An empty body, JSON that does not parse, missing data or an empty
                        // expiration time all keep the previously stored value. Server failures
                        // are also ignored.
                        if(TextUtils.isEmpty(response)) {
                            return;
                        }
                        VipBean vipBean = JsonParseUtils.json2Obj(response, VipBean.class);
                        if (vipBean == null || vipBean.getData() == null) {
                            return;
                        }
                        if(!TextUtils.isEmpty(vipBean.getData().getMemberExpirationTime())) {
                            SPUtils.getInstance().put("USER_MEMBEREXPIRATIONTIME", vipBean.getData().getMemberExpirationTime());
                        }

                    }
                    @Override
                    public void onFailed(int errCode, String errMsg) {
                    }
                });

    }


    /**
     * The current time is formatted and parsed with the same pattern, so both sides are compared
     * to the second. Because before() is strict, an expiry equal to now gives false.
     */
    public boolean tiemIsExpiration(String memberExpirationTime) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        boolean isBeforeDate;
        try {
            isBeforeDate = format.parse(getCurrentTime()).before(format.parse(memberExpirationTime));
        } catch (ParseException e) {
            e.printStackTrace();
            return  false;
        }
        if(isBeforeDate) {
            return true;
        }
        return false;
    }

    private String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
    }
    /**
     * Parse target for the member-details response; only data.memberExpirationTime is read here.
     */
    class VipBean {

        private Integer code;
        private String message;
        private DataBean data;

        public Integer getCode() {
            return code;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public class DataBean {

            private String memberExpirationTime;
            private Double member_cost;

            public String getMemberExpirationTime() {
                return memberExpirationTime;
            }

            public void setMemberExpirationTime(String memberExpirationTime) {
                this.memberExpirationTime = memberExpirationTime;
            }

            public Double getMember_cost() {
                return member_cost;
            }

            public void setMember_cost(Double member_cost) {
                this.member_cost = member_cost;
            }
        }
    }
}
