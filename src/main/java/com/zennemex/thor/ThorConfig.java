package com.zennemex.thor;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

public class ThorConfig {
    private static final Path FILE = Path.of("config", "thor.json");
    private static final Gson GSON = new Gson();

    public int range = 100;
    public boolean visualOnly = false;
    public boolean fire = true;
    public boolean convertMobs = true;

    /** A missing file is written with the defaults; an unreadable one is left as it is. */
    public static ThorConfig load() {
        ThorConfig defaults = new ThorConfig();
        if (Files.notExists(FILE)) {
            defaults.save();
            return defaults;
        }
        try (Reader reader = Files.newBufferedReader(FILE)) {
            return Objects.requireNonNullElse(GSON.fromJson(reader, ThorConfig.class), defaults);
        } catch (IOException | JsonParseException e) {
            ThorMod.LOGGER.error("Could not read {}, using the defaults: {}", FILE, e.getMessage());
            return defaults;
        }
    }

    public void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(this));
        } catch (IOException e) {
            ThorMod.LOGGER.error("Could not write {}: {}", FILE, e.getMessage());
        }
    }
}
