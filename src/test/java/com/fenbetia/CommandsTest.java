/*
 * Both tests type commands through game.run and read the result in the player's latest chat line
 * or HUD text. /bossdefeated must mark a known boss in BossDefeatedState, reject an unknown name,
 * and stay unknown to a player at permission level 0; /cutscene must type its caption out on the
 * HUD over several ticks and remove it on clear.
 */
package com.fenbetia;

import static org.junit.jupiter.api.Assertions.*;

import com.fenbetia.world.BossDefeatedState;
import net.fabricmc.loader.host.ClientRender;
import net.fabricmc.loader.host.Launcher;
import org.junit.jupiter.api.Test;

/** Jobs 2 and 3: /bossdefeated and /cutscene typed at the console. */
class CommandsTest {

    /**
     * Throws when the chat list is empty, since the index is then -1.
     */
    private static String lastChat(Launcher game) { return game.player.chat.get(game.player.chat.size() - 1); }

    @Test
    void bossDefeatedMarksTheBossAndRefusesUnknownNamesAndNonOperators() {
        Launcher game = Game.start();
        game.run("bossdefeated warden");
        assertTrue(BossDefeatedState.get(game.server.method_30002()).isDefeated("warden"));
        assertTrue(lastChat(game).contains("Marked") && lastChat(game).contains("warden"), lastChat(game));

        game.run("bossdefeated nobody");
        assertTrue(lastChat(game).startsWith("Unknown boss 'nobody'"), lastChat(game));

        // At level 0 the command is reported as unknown and lizard stays unmarked.
        game.player.permissionLevel = 0;
        game.run("bossdefeated lizard");
        assertFalse(BossDefeatedState.get(game.server.method_30002()).isDefeated("lizard"));
        assertTrue(lastChat(game).startsWith("Unknown command"), lastChat(game));
    }

    @Test
    void cutsceneCaptionTypesOutOnTheHudAndClears() {
        Launcher game = Game.start();
        // Written here with a leading slash, which is accepted too; 40 follows the caption text.
        game.run("/cutscene Hello there 40");
        game.tick(2);
        String early = ClientRender.lastHudText();
        game.tick(20);
        assertTrue(ClientRender.lastHudText().contains("Hello there"), ClientRender.lastHudText());
        // early was read after 2 ticks and the full caption after 22, so a shorter early text
        // shows it typed out over time.
        assertTrue(early.length() < ClientRender.lastHudText().length(), "the caption types out over the ticks");

        game.run("cutscene clear");
        game.tick(1);
        assertFalse(ClientRender.lastHudText().contains("Hello"), ClientRender.lastHudText());
    }
}
