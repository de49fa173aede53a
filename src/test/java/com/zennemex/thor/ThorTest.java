package com.zennemex.thor;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.nio.file.*;
import java.util.List;

import me.shedaniel.clothconfig2.api.*;

import net.fabricmc.loader.impl.launch.Knot;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ThorTest {
    static final Path FILE = Path.of("config/thor.json");

    static MinecraftServer start(int opLevel, String json) throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.deleteIfExists(FILE);
        if (json != null) Files.writeString(FILE, json);
        return new MinecraftServer(opLevel);
    }

    @Test
    void configIsWrittenRereadAndKeptWhenMalformed() throws Exception {
        MinecraftServer server = start(4, null);
        assertEquals("{\"range\":100,\"visualOnly\":false,\"fire\":true,\"convertMobs\":true}", Files.readString(FILE));
        Files.writeString(FILE, "{range: 5}");
        server.run("/thor reload");
        assertEquals("[⚡ Thor config reloaded. range=5, visualOnly=false, fire=true, convertMobs=true]", server.messages.toString());
        Files.writeString(FILE, "{range: ");
        server.run("/thor reload");
        assertEquals(100, ThorMod.CONFIG.range);
        assertEquals("{range: ", Files.readString(FILE));
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', textBlock = """
        4|{}|/thor|1 [] [ZOMBIFIED_PIGLIN 20.0, WITCH 20.0, CREEPER 15.0 charged, LIGHTNING_BOLT (0.0, 64.0, 18.5)] fire [(0.0, 64.0, 18.0)]
        4|{fire: false, convertMobs: false}|/thor|1 [] [PIG 15.0, VILLAGER 15.0, CREEPER 15.0, LIGHTNING_BOLT (0.0, 64.0, 18.5)] fire []
        4|{visualOnly: true}|/thor|1 [] [PIG 20.0, VILLAGER 20.0, CREEPER 20.0, LIGHTNING_BOLT (0.0, 64.0, 18.5)] fire []
        4|{range: 50}|/thor 5|1 [] [PIG 20.0, VILLAGER 20.0, CREEPER 20.0, LIGHTNING_BOLT (0.0, 65.2, 5.0)] fire []
        4|{}|thor|0 [This command can only be run by a player.] [PIG 20.0, VILLAGER 20.0, CREEPER 20.0] fire []
        4|{}|/thor 0|0 [Expected an integer from 1 to 1000, found 0] [PIG 20.0, VILLAGER 20.0, CREEPER 20.0] fire []
        1|{}|/thor|0 [Unknown or incomplete command] [PIG 20.0, VILLAGER 20.0, CREEPER 20.0] fire []
        """)
    void strikesOrRefuses(int opLevel, String json, String command, String world) throws Exception {
        MinecraftServer server = start(opLevel, json);
        assertEquals(world, server.run(command) + " " + server.messages + " " + server.level);
    }

    @Test
    void configScreenDisablesAndSaves() throws Exception {
        start(4, "{}");
        var screen = (ConfigBuilder.Screen) Knot.getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null);
        List<AbstractConfigListEntry> entries = (List) screen.entries();
        assertTrue(entries.get(2).isEnabled());
        entries.get(1).setValue(true);
        assertFalse(entries.get(2).isEnabled() || entries.get(3).isEnabled());
        entries.get(0).setValue(250);
        screen.save();
        ThorConfig saved = ThorConfig.load();
        assertTrue(saved.range == 250 && saved.visualOnly);
    }
}
