/*
 * Replaces the default input plugins with a fixed pair, an image plugin then a file plugin, for
 * every conversation type, and keeps the default emoticon tabs unchanged.
 */
package dalvetro.airbbag.lxm.message;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class SampleModule extends DefaultExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // A fresh list is built, so none of the plugins from the superclass are offered.
        List<IPluginModule> pluginModules = new ArrayList<>();
        pluginModules.add(new ImagePlugin());
        pluginModules.add(new FilePlugin());
        return pluginModules;

    }


    @Override

    public List<IEmoticonTab> getEmoticonTabs() {

        return super.getEmoticonTabs();  //加载默认的表情

    }


}
