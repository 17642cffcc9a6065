/*
 * Groups the user preferences and vibe repository so they can be passed as one object. Both are
 * handed to q_2.q with their names before being stored, and neither can be reassigned later.
 */
package com.qualeren.sdk.di;

import com.qualeren.sdk.user.UserPreferences;
import com.qualeren.sdk.vibes.VibeRepository;

import wi.q_2;

public final class RepositoryContainer {

    public final UserPreferences userRepository;
    public final VibeRepository vibesRepository;

    public RepositoryContainer(UserPreferences userRepository, VibeRepository vibesRepository) {
        q_2.q(userRepository, "userRepository");
        q_2.q(vibesRepository, "vibesRepository");

        this.userRepository = userRepository;
        this.vibesRepository = vibesRepository;
    }
}
