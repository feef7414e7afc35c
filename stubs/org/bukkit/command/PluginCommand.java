// Stand-in for the Bukkit 1.8 API: a command of plugin.yml and its executor.
package org.bukkit.command;

public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	// An executor that returns false gets the usage sent, as Bukkit does.
	public boolean execute(CommandSender sender, String label, String[] args) {
		// Skips Bukkit's permission check before running the executor.
		if (executor.onCommand(sender, this, label, args)) {
			return true;
		}
		for (String line : usage.replace("<command>", label).split("\n")) {
			sender.sendMessage(line);
		}
		return false;
	}
}
