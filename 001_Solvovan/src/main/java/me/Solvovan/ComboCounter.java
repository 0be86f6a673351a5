/*
 * Counts how many times in a row each player hits other players and announces combos. On each hit,
 * the attacker's counter is reset if the configured gap has passed, then incremented, and the
 * victim's counter can also be reset. A message built from config is then sent by chat or action
 * bar. Two static maps keyed by Player hold the counts and last-hit times, and quitting removes
 * both entries.
 */
package me.Solvovan;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ComboCounter extends JavaPlugin implements Listener {

	private static HashMap<Player, Integer> womboCounter = new HashMap<Player, Integer>();
	/**
	 * Holds last-hit times in 50 ms units, which matches the server tick length.
	 */
	private static HashMap<Player, Long> womboTime = new HashMap<Player, Long>();
	
	public void onEnable() {
		saveDefaultConfig();
		getConfig().options().copyDefaults(true);
		Bukkit.getPluginManager().registerEvents(this, this);
		getLogger().info("ComboCounter has been enabled!");
	}
	
	public void onDisable() {
		getLogger().info("ComboCounter has been disabled!");
	}
	
	@EventHandler
	public void womboCounter(EntityDamageByEntityEvent event) {
		
		if(event.getDamager() instanceof Player && event.getEntity() instanceof Player) {
			Player attacker = (Player) event.getDamager();
			Player victim = (Player) event.getEntity();
			// The first hit sets the time to now, so the gap check below sees 0 and cannot reset
			// the counter.
			if(!womboTime.containsKey(attacker))
				womboTime.put(attacker, System.currentTimeMillis()/50);
			// With killComboTimeAmount 40, a last hit at 1000 and now at 1041, 41 > 40, so the
			// count restarts and this hit makes it 1.
			if(getConfig().getBoolean("killComboTime") && ((System.currentTimeMillis()/50 - womboTime.get(attacker)) > getConfig().getInt("killComboTimeAmount")))
				womboCounter.put(attacker, 0);
			if(!womboCounter.containsKey(attacker))
				womboCounter.put(attacker, 0);
			womboCounter.put(attacker, womboCounter.get(attacker) + 1);
			if(getConfig().getBoolean("killComboDamaged"))
				womboCounter.put(victim, 0);
			womboTime.put(attacker, System.currentTimeMillis()/50);
			// With minComboCount 3 and comboCountDivisible 5, the message is sent at counts 5, 10,
			// 15 and so on.
			if(womboCounter.get(attacker) >= (getConfig().getInt("minComboCount"))
					&& womboCounter.get(attacker) % getConfig().getInt("comboCountDivisible") == 0) {
				String msg = ChatColor.translateAlternateColorCodes('&', getConfig().getString("message").replace("%combo%", womboCounter.get(attacker) + ""));
				if(getConfig().getBoolean("actionBar")) {
					if(Bukkit.getVersion().contains("1.8"))
						ActionBar.sendActionBar(msg, attacker);
					else Bukkit.getLogger().info("This server version does not support ActionBar. Please disable it in the config.");
					// This return keeps the action-bar path from also sending chat.
					return;
				}
				attacker.sendMessage(msg);
			}
		}
	}
	
	@EventHandler
	public void clearMem(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		if(womboTime.containsKey(player))
			womboTime.remove(player);
		if(womboCounter.containsKey(player))
			womboCounter.remove(player);
	}
}
