// Stand-in for the Bukkit 1.8 API: runs each task once its delay in ticks has passed; ticks pass only when the server says so.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private long now;

	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
		// Rescheduling one Runnable replaces its pending run; Bukkit keeps both.
		tasks.put(task, now + delay);
	}

	public void tick() {
		now++;
		List<Runnable> due = new ArrayList<>();
		for (Iterator<Map.Entry<Runnable, Long>> it = tasks.entrySet().iterator(); it.hasNext();) {
			Map.Entry<Runnable, Long> task = it.next();
			if (task.getValue() <= now) {
				due.add(task.getKey());
				it.remove();
			}
		}
		for (Runnable task : due) {
			try {
				task.run();
			} catch (RuntimeException e) {
				Bukkit.getServer().print("Task threw " + e);
			}
		}
	}
}
