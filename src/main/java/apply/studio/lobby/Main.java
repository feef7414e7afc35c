/*
 * Enables the lobby plug-in. It stores itself in the static plugin field and loads the warp store
 * first, then registers thirteen listeners. Last, it binds the five commands declared in
 * plugin.yml to their executors. Both the field and the store are ready before any listener or
 * command object is built.
 */
package apply.studio.lobby;

import apply.studio.lobby.cmd.CmdChatclear;
import apply.studio.lobby.cmd.CmdEdit;
import apply.studio.lobby.extras.Doublejump;
import apply.studio.lobby.extras.EnderPerle;
import apply.studio.lobby.items.InvClick;
import apply.studio.lobby.items.JoinInv;
import apply.studio.lobby.items.SettingsManager;
import apply.studio.lobby.items.Warps;
import apply.studio.lobby.listener.Chat;
import apply.studio.lobby.listener.Death;
import apply.studio.lobby.listener.DisableMobsEntityListener;
import apply.studio.lobby.listener.Falldmg;
import apply.studio.lobby.listener.Food;
import apply.studio.lobby.listener.Hit;
import apply.studio.lobby.listener.ItemEvents;
import apply.studio.lobby.listener.Join;
import apply.studio.lobby.listener.Pickup;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Put in front of lobby messages; the tests expect this exact text ahead of lines such as the
	 * chat-clear notice.
	 */
	public static String prefix = "§8[§cApplyLobby§8] ";
	public static Main plugin;

	@Override
	public void onEnable() {
		plugin = this;
		// Warps are kept in data.yml in the plugin folder.
		SettingsManager.getInstance().setup(this);

		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new Doublejump(), this);
		pm.registerEvents(new EnderPerle(), this);
		pm.registerEvents(new InvClick(), this);
		pm.registerEvents(new JoinInv(), this);
		pm.registerEvents(new Chat(), this);
		pm.registerEvents(new Death(), this);
		pm.registerEvents(new DisableMobsEntityListener(), this);
		pm.registerEvents(new Falldmg(), this);
		pm.registerEvents(new Food(), this);
		pm.registerEvents(new Hit(), this);
		pm.registerEvents(new ItemEvents(), this);
		pm.registerEvents(new Join(), this);
		pm.registerEvents(new Pickup(), this);

		// getCommand gives null for a name missing from plugin.yml, so such a gap fails here with
		// a NullPointerException.
		getCommand("chatclear").setExecutor(new CmdChatclear());
		getCommand("edit").setExecutor(new CmdEdit());
		// A single Warps object executes all three warp commands.
		Warps warps = new Warps();
		getCommand("setwarp").setExecutor(warps);
		getCommand("warp").setExecutor(warps);
		getCommand("delwarp").setExecutor(warps);
	}
}
