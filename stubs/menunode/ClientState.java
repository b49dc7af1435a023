// Stand-in for androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode under an invented name.
package menunode;

public class ClientState extends node.Node {
    /** (builder scope, context) -> Unit: adds this node's menu items. */
    public kotlin.jvm.functions.Function2 builder;

    /** Adds this node's items to {@code scope}; {@code context} is the Android context. */
    public void onAddComponents(menu.AttemptsValue scope, Object context) {
        if (builder != null) {
            builder.invoke(scope, context);
        }
    }
}
