// Server stand-in.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	private long tick;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.put(task, new long[] { tick + delay, period });
		return tasks.size();
	}

	public void tick(int count) {
		for (; count > 0; count--, tick++)
			tasks.forEach((task, time) -> {
				// A zero period divides by zero; Bukkit makes it one tick.
				if (tick >= time[0] && (tick - time[0]) % time[1] == 0)
					task.run();
			});
	}
}
