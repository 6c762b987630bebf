package com.fenbetia;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import net.fabricmc.loader.host.Launcher;

/** Starts the mod as the launcher does, in a fresh run folder, for one test. */
final class Game {
    private Game() { }

    /**
     * The IOException is rethrown unchecked, so tests need no throws clause.
     */
    static File newRunDir() {
        try {
            return Files.createTempDirectory("fenbetia-run").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The launcher's output goes to a null stream, so test runs print nothing from it.
     */
    static Launcher start(File runDir) { return Launcher.start(runDir, new PrintStream(OutputStream.nullOutputStream())); }

    static Launcher start() { return start(newRunDir()); }
}
