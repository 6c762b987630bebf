package com.fenbetia.cinematic;

/**
 * CutsceneController sets SUMMONING on start and ACTIVE when the cutscene ends or cannot start.
 */
public enum BossState {
    DORMANT,    // Boss idle, no players in zone yet
    SUMMONING,  // In the middle of a cutscene
    ACTIVE,     // Fight is live
    DEFEATED    // Boss is dead
}
