/*
 * Customizes the chat input plugins for every conversation type: it starts from the default plugin
 * list, removes every FilePlugin and then appends a ConectionPlugin as the last entry.
 */
package dalvetro.airbbag.lxm.message;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.ListIterator;

public class MyExtensionModule extends DefaultExtensionModule {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType);

        // Removing through the ListIterator, not the list itself, lets entries be dropped during
        // the scan without a ConcurrentModificationException.
        ListIterator<IPluginModule> iterator = pluginModules.listIterator();
        while (iterator.hasNext()) {
            IPluginModule pluginModule = iterator.next();
            if (pluginModule instanceof FilePlugin) {//移除文件插件
                iterator.remove();
            }
        }
        pluginModules.add(new ConectionPlugin());
        return pluginModules;
    }
}
