/*
 * Handles the servermessage command. With no arguments it prints a help screen; otherwise the
 * first argument, matched case-insensitively, picks reload, showmotd, motd or whitelist. Each
 * subcommand checks its own permission node first and sends the configured NoPermissions text if
 * it is missing. motd and whitelist join the remaining arguments, store the text under the keys
 * PlayerListener reads and save the file, so the new text applies to the next ping or refused
 * login. Every path returns true, so the server never shows the command's usage line.
 */
package servermessage;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class commands
implements CommandExecutor
{
private ServerMessage plugin;

public commands(ServerMessage plugin)
{
  this.plugin = plugin;
}

public boolean onCommand(CommandSender cs, Command cmd, String cmdLabel, String[] args)
{
if (cmd.getName().equalsIgnoreCase("servermessage")) {}
  // With no arguments the help screen is the only output, and the return stops the subcommand
  // checks from indexing args[0].
  if (args.length == 0) {
	  cs.sendMessage("§6+§3------------------------------------------------§6+");
			cs.sendMessage("§r                        §2§nEdit§1§nServer§3§nMessage");
			cs.sendMessage("");
			cs.sendMessage(" §2/servermessage §7whitelist [Message] §f- §3Changes the Whitelist Message");
			cs.sendMessage("");
			cs.sendMessage(" §2/servermessage §7motd [Message] §f- §3Changes the MOTD");
			cs.sendMessage("");
			cs.sendMessage(" §2/servermessage §7showmotd §f- §3Displays the Currently MOTD");
			cs.sendMessage("");
			cs.sendMessage(" §2/servermessage §7reload §f- §3Loads the config new");
			cs.sendMessage("");
			cs.sendMessage("§3The color codes such as '§2&21§3' '§c&c§3' can be used.");
  		cs.sendMessage("§6+§3------------------------------------------------§6+");
  		return true;
  }
  if (args[0].equalsIgnoreCase("reload")) {
	  if (!cs.hasPermission("editservermessage.reload")) {
	        String NoPermissions = this.plugin.getConfig().getString("Configuration.Config.NoPermissions");
	        cs.sendMessage(ChatColor.translateAlternateColorCodes('&', NoPermissions));
	        return true;
	  }
	  // Rereads the file so hand edits apply; the listener reads keys per event, so nothing else
	  // needs refreshing.
	  this.plugin.reloadConfig();
	  cs.sendMessage("[§3EditServerMessage§f] §6Configuration Reloaded");
	  return true;
	}
  
  if (args[0].equalsIgnoreCase("showmotd")) {
	  if (!cs.hasPermission("editservermessage.motd.show")) {
	        String NoPermissions = this.plugin.getConfig().getString("Configuration.Config.NoPermissions");
	        cs.sendMessage(ChatColor.translateAlternateColorCodes('&', NoPermissions));
	        return true;
	  }
	  // Reloading before the read makes this show the file's current value, including edits made
	  // outside the game.
	  this.plugin.reloadConfig();
	  String MOTD = this.plugin.getConfig().getString("Configuration.messages.Motd");
	  cs.sendMessage("§f[§6MOTD§f] - " + ChatColor.translateAlternateColorCodes('&', MOTD));
	  return true;
	}
  if(args[0].equalsIgnoreCase("motd"))
  {
  	if (!cs.hasPermission("editservermessage.motd")) {
        String NoPermissions = this.plugin.getConfig().getString("Configuration.Config.NoPermissions");
        cs.sendMessage(ChatColor.translateAlternateColorCodes('&', NoPermissions));
        return true;
  	}
    if (args.length > 1) {
    	String m = "";
    	// Each argument gets one space after it, so "/servermessage motd &aHello world" stores
    	// "&aHello world " with a trailing space; '&' codes stay raw in the config and are
    	// translated only when shown.
    	for (int i = 1;i < args.length; i++) {
    		m = m + args[i] + " ";
    	}
    	this.plugin.getConfig().set("Configuration.messages.Motd", m);
    	this.plugin.saveConfig();
    	// The stored value is read back so the confirmation echoes exactly what the config now
    	// holds.
    	String MOTD = this.plugin.getConfig().getString("Configuration.messages.Motd");
    	cs.sendMessage("§6The MOTD has been changed to: §f" + ChatColor.translateAlternateColorCodes('&', MOTD));
    } else {
    	cs.sendMessage("§cPlease enter a MOTD");
    }
    return true;
  }
  if (args[0].equalsIgnoreCase("whitelist")) {
	  if (!cs.hasPermission("editservermessage.whitelist")) {
	        String NoPermissions = this.plugin.getConfig().getString("Configuration.Config.NoPermissions");
	        cs.sendMessage(ChatColor.translateAlternateColorCodes('&', NoPermissions));
	        return true;
	  }
	  if (args.length > 1) {
	  	String m = "";
	  	for (int i = 1;i < args.length; i++) {
	  		m = m + args[i] + " ";
	  	}
	  	this.plugin.getConfig().set("Configuration.messages.Whitelist_Message", m);
	  	this.plugin.saveConfig();
	  	String WhitelistMSG = this.plugin.getConfig().getString("Configuration.messages.Whitelist_Message");
	  	cs.sendMessage("§6The Whitelist Message has been changed to: §f" + ChatColor.translateAlternateColorCodes('&', WhitelistMSG));
	  } else {
	  	cs.sendMessage("§cPlease enter a Whitelist Message");
	  }
	  return true;
	}
  // An unrecognised first argument does nothing and still returns true.
  return true;
}
}
