package com.qualeren.sdk;

import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** The client config that the sync fetches is kept in preferences, resolved for the user's locale and read through the SDK's properties. */
@RunWith(RobolectricTestRunner.class)
public class MochaSdkPropertiesTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    @Test
    public void theSyncedClientConfigIsResolvedForTheUsersLocale() throws Exception {
        standin.LastingJobScheduler.runDueJobs();
        ClientConfigHolder config = ime.MochaIMEHolder.framework.clientConfigLoader.get();
        config.preferences.userLocale.write("en_US");
        config.loadClientConfig();
        assertEquals("https://search.example/search?q=", MochaSdk.Config().getIkbSearchUrlFormat());

        // The stand-in's config overrides the search URL for de_DE.
        config.preferences.userLocale.write("de_DE");
        config.loadClientConfig();
        assertEquals("https://search.example/de/search?q=", MochaSdk.Config().getIkbSearchUrlFormat());
        config.preferences.userLocale.write("en_US");
        config.loadClientConfig();
    }
}
