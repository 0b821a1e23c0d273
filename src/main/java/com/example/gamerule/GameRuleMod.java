/*
 * Holds the mod's shared SLF4J logger, named gamerule-menu.
 */
package com.example.gamerule;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GameRuleMod {
    public static final Logger LOGGER = LoggerFactory.getLogger("gamerule-menu");
}
