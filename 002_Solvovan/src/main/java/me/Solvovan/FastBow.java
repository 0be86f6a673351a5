package me.Solvovan;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class FastBow extends JavaPlugin implements Listener{
	
	private static HashMap<Player, Boolean> fastbowtoggle = new HashMap<Player, Boolean>();
	private static HashMap<Player, Boolean> shootstatus = new HashMap<Player, Boolean>();
	 
    public void onEnable(){
		Bukkit.getPluginManager().registerEvents(this, this);
        getLogger().info("FastBow has been enabled!");
        // Runs every tick from the first one, so each player whose shootstatus is true fires one
        // critical arrow per tick until the status is cleared.
        getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
        	public void run(){
        		shooting();
        	}
        }, 0L, 1L);
    }
    
    public void onDisable(){
        getLogger().info("FastBow has been disabled!");
    }
 
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(cmd.getName().equalsIgnoreCase("fastbow")){ // If the player typed /fastbow then do the following...
        	if (sender instanceof Player){
        		Player player=(Player)sender;
        		if(player.hasPermission("fastbow.use")) {
		            // Gives a player with no entry a false value before get is unboxed.
		            if(!fastbowtoggle.containsKey(player)) //defaults to not enabled
		            	fastbowtoggle.put(player, false);
		            if(!fastbowtoggle.get(player)) { //toggles between true and false
		            	player.sendMessage(ChatColor.GRAY + "FastBow has been toggled " + ChatColor.GREEN + "ON!");
		            	fastbowtoggle.put(player, true);
		            }else {
		            	fastbowtoggle.put(player, false);
		            	player.sendMessage(ChatColor.GRAY + "FastBow has been toggled " + ChatColor.RED + "OFF!");
		            }
		            return true;
	            }
        		else {
	        		player.sendMessage(ChatColor.RED + "You don't have permission to do this!");
	            	return true;
        		}
        	}
        	else if (!(sender instanceof Player)){
        		Bukkit.getLogger().info("Only players can use this command!");
        		return true;
        	}
		}
		return false;
	}
	
	@EventHandler
    public void fastBowStart(PlayerInteractEvent e){ //Call when player interacts with something
			Player player=e.getPlayer();
			Action action = e.getAction(); //Player's action
			if(player.hasPermission("fastbow.use")) {
				if(!fastbowtoggle.containsKey(player)) //defaults to not enabled
					fastbowtoggle.put(player, false);
				if(fastbowtoggle.get(player) && (action.equals(Action.RIGHT_CLICK_AIR) || action.equals(Action.RIGHT_CLICK_BLOCK))) {
					if(player.getInventory().getItemInHand().getType()==Material.BOW) {
						// Starts the per-tick firing and shoots the first arrow right away, so it
						// does not wait for the next tick.
						shootstatus.put(player, true);
						player.shootArrow().setCritical(true);
						player.playSound(player.getLocation(), Sound.SHOOT_ARROW, 10, 1);
					} else {
						// A right click with anything other than a bow stops the firing.
						shootstatus.put(player, false);
					}
				}
	        }
	}
	
	public void shooting() { //See if a player should be firing an arrow or not
		for(Player player: Bukkit.getOnlinePlayers()) { //Gather a list of all players currently active.
			// Fills in a false entry so the unboxing get below never meets a missing key.
			if(!shootstatus.containsKey(player)) //Defaults to not firing.
				shootstatus.put(player, false);
			if(shootstatus.get(player)) {
				player.shootArrow().setCritical(true);
				player.playSound(player.getLocation(), Sound.SHOOT_ARROW, 10, 1);
			}
		}
	}
	
	@EventHandler
    public void fastBowHalt(EntityShootBowEvent e){ //When player shoots a bow, stop player from firing arrow.
			if(!(e.getEntity() instanceof Player)) //other mobs can shoot bows too
				return;
			Player player=(Player)e.getEntity();
			if(!fastbowtoggle.containsKey(player)) //defaults to not enabled
				fastbowtoggle.put(player, false);
			// Without the permission, a stored toggle is ignored and the bow shoots normally.
			if(player.hasPermission("fastbow.use") && fastbowtoggle.get(player)) {
				// Releasing the bow cancels the normal charged shot.
				e.setCancelled(true);
			}
			// Any release clears shootstatus, which ends the per-tick firing that the right click started.
			shootstatus.put(player, false);
	}
	
	@EventHandler
	public void clearMem(PlayerQuitEvent e) { //Remove memory of player if they quit the server
		Player player=e.getPlayer();
		if(fastbowtoggle.containsKey(player))
			fastbowtoggle.remove(player);
		if(shootstatus.containsKey(player))
			shootstatus.remove(player);
	}
}
