/*
 * Registers itself as its own listener when enabled, then cancels teleports with cause UNKNOWN
 * while the config flag disableRubberbanding is true, unless the player holds
 * disablemovecheck.bypass.
 */
package me.solvovan;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class DisableMoveCheck extends JavaPlugin implements Listener {

    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
        // Writes the bundled config.yml only if no config file exists yet.
        saveDefaultConfig();
        getConfig().options().copyDefaults(true);
        getLogger().info("DisableMoveCheck has been enabled!");
    }

    public void onDisable() {
        getLogger().info("DisableMoveCheck has been disabled!");
    }

    // Cancels teleports with an unknown cause unless the player has the bypass permission
    @EventHandler
    public void disableMoveCheck(PlayerTeleportEvent event) {
        if(event.getCause() == PlayerTeleportEvent.TeleportCause.UNKNOWN) {
            // A missing key reads as false, so nothing is cancelled.
            if(this.getConfig().getBoolean("disableRubberbanding")) {
                if(!event.getPlayer().hasPermission("disablemovecheck.bypass")) {
                    event.setCancelled(true);
                }
            }
        }
    }

}
