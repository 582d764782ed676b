package dalvetro.airbbag.lxm.collect.listener;

import dalvetro.airbbag.lxm.hcy.Bean.ShouCang;

public interface CollectListener {

    //收藏
    void demandGive(ShouCang shouCang,boolean shouCc);
    //点赞
    void demandAgree(ShouCang shouCang,boolean shouCc);

    //关注
    void var(int status,String msg,boolean setBool);
    void collectFailure(String msg);

}
