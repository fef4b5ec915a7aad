/*
 * Replaces the server's own text for refused logins, operator kicks and bans, join and quit
 * broadcasts, and the server-list MOTD with values from the plugin's config under
 * Configuration.messages. Creating the listener is all the wiring needed, because the constructor
 * registers it with the plugin manager. Each handler reads its key when its event fires and
 * returns early, leaving the server's text in place, when the key is missing. Otherwise it passes
 * the text through the plugin's chcolor to turn '&' codes into colors, so edits or a reload take
 * effect on the next event.
 */
package servermessage;

import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;

public class PlayerListener
implements Listener
{
Logger log = Logger.getLogger("Minecraft");
ServerMessage plugin;

public PlayerListener(ServerMessage instance)
{
this.plugin = instance;
// Constructing a second instance would register a second listener, and every handler would then
// run twice.
this.plugin.getServer().getPluginManager().registerEvents(this, this.plugin);
}
/**
 * HIGHEST runs after the lower priorities, so the result checked here already includes their
 * changes and the kick message set here overrides theirs.
 */
@EventHandler(priority = EventPriority.HIGHEST)
public void login(PlayerLoginEvent event)
{
Player p = event.getPlayer();
// An event has one result, so at most one branch applies and an allowed login matches none; a null
// or empty message returns and keeps the server's default kick text.
if (event.getResult() == PlayerLoginEvent.Result.KICK_WHITELIST) {
this.log.info("Player " + p.getName() + " is not whitelisted and got kicked from the server.");
String kmsg = this.plugin.getConfig().getString("Configuration.messages.Whitelist_Message");
if ((kmsg == null) || kmsg.isEmpty()) {
return;
}
event.setKickMessage(this.plugin.chcolor(kmsg));
}
if (event.getResult() == PlayerLoginEvent.Result.KICK_BANNED) {
this.log.info("Player " + p.getName() + " is banned and got kicked from the server.");
String kmsg = this.plugin.getConfig().getString("Configuration.messages.Bann_Message");
if ((kmsg == null) || kmsg.isEmpty()) {
return;
}
event.setKickMessage(this.plugin.chcolor(kmsg));
}
if (event.getResult() == PlayerLoginEvent.Result.KICK_FULL) {
this.log.info("The server is full, " + p.getName() + " couldn't join the server.");
String kmsg = this.plugin.getConfig().getString("Configuration.messages.Full_Message");
if ((kmsg == null) || kmsg.isEmpty()) {
return;
}
event.setKickMessage(this.plugin.chcolor(kmsg));
}
if (event.getResult() == PlayerLoginEvent.Result.KICK_OTHER) {
this.log.info("Unknow error, " + p.getName() + " couldn't join the server.");
String kmsg = this.plugin.getConfig().getString("Configuration.messages.Other_Message");
if ((kmsg == null) || kmsg.isEmpty()) {
return;
}
event.setKickMessage(this.plugin.chcolor(kmsg));
}
}
@EventHandler(priority = EventPriority.HIGHEST)
public void kick(PlayerKickEvent event)
{
Player p = event.getPlayer();
// Only the server's stock reason texts are recognised by substring; any other reason passes
// through unchanged, and a reason containing both phrases gets the kick message.
if (event.getReason().contains("Kicked by an operator")) {
this.log.info(p.getName() + " got kicked from the server.");
String kmsg = this.plugin.getConfig().getString("Configuration.messages.Kick_Message");
if ((kmsg == null) || kmsg.isEmpty()) {
return;
}
event.setReason(this.plugin.chcolor(kmsg));
} else if (event.getReason().contains("Banned by admin")) {
this.log.info(p.getName() + " got banned from the server.");
String kmsg = this.plugin.getConfig().getString("Configuration.messages.Banned_Message");
if ((kmsg == null) || kmsg.isEmpty()) {
return;
}
event.setReason(this.plugin.chcolor(kmsg));
}
}
@EventHandler
public void onJoin(PlayerJoinEvent event)
{
Player p = event.getPlayer();

// A missing entry returns at once, keeping the server's default join message.
String JoinMSG = this.plugin.getConfig().getString("Configuration.messages.Join_Message");
// Unlike the login and kick handlers, an empty string is not skipped here, so it sets an empty
// join message.
if (JoinMSG == null) {
return;
}
// The name goes in before colors are translated, so "&3%player% &2joined the game." for a player
// named abc becomes "&3abc &2joined the game.", and then the codes are applied.
JoinMSG = JoinMSG.replace("%player%", p.getName());

this.log.info(this.plugin.chcolor(JoinMSG));
event.setJoinMessage(this.plugin.chcolor(JoinMSG));
}
@EventHandler
public void onQuit(PlayerQuitEvent event)
{
Player p = event.getPlayer();

String QuitMSG = this.plugin.getConfig().getString("Configuration.messages.Quit_Message");
if (QuitMSG == null) {
return;
}
QuitMSG = QuitMSG.replace("%player%", p.getName());

this.log.info(this.plugin.chcolor(QuitMSG));
event.setQuitMessage(this.plugin.chcolor(QuitMSG));
}

@EventHandler
public void ServerMOTD(ServerListPingEvent event)
{
// The key is read on every ping, so a value stored by the motd command shows on the next ping
// without a reload.
String MOTD = this.plugin.getConfig().getString("Configuration.messages.Motd");
if (MOTD == null) {
return;
}
event.setMotd(this.plugin.chcolor(MOTD));
}
}
