package com.brarefen.basecore;

/**
 * Stand-in for the maker's core service: the pages that report being shown to CoreManager.
 */
public enum CoreScenes {
    MAIN_TWO
}
