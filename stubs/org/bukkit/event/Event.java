// Stand-in for the Bukkit 1.8 API: base of the events; here every event may be cancelled, and the server reads that after the handlers.
package org.bukkit.event;

public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
