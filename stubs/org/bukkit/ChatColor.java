// Stand-in for the Bukkit API: only what ServerMessage calls, not the real API.
package org.bukkit;

public enum ChatColor
{
/**
 * Only three of Bukkit's colours exist here.
 */
GREEN('a'), RED('c'), WHITE('f');

private final char code;

ChatColor(char code)
{
this.code = code;
}
public String toString()
{
return "§" + this.code;
}
public static String translateAlternateColorCodes(char altColorChar, String textToTranslate)
{
char[] chars = textToTranslate.toCharArray();
for (int i = 0; i < chars.length - 1; i++) {
if (chars[i] == altColorChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(chars[i + 1])) >= 0) {
chars[i] = '§';
chars[i + 1] = Character.toLowerCase(chars[i + 1]);
}
}
return new String(chars);
}
}
