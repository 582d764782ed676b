package dalvetro.airbbag.lxm.collect.listener;

import dalvetro.airbbag.lxm.hcy.Bean.ShouCang;

public interface CollectListener {

    //收藏
    void demandGive(ShouCang shouCang,boolean byUser);
    //点赞
    void demandAgree(ShouCang shouCang,boolean byUser);

    //关注
    void followStatus(int status,String msg,boolean byUser);
    void collectFailure(String msg);

}
