package service;

/**
 * Category of a PlayerSettings bag; NONE is what a settings bag without one reads as.
 */
public enum ServiceAction {
    NONE
}
