package com.qualeren.sdk.gifs;

import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.Vibe;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The SDK's GIF search asks Tenor (its stand-in) and returns the GIFs that match the query; shared ones become recents. */
@RunWith(RobolectricTestRunner.class)
public class MochaGifsSdkTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    @Test
    public void aSearchReturnsTheMatchingGifsAndASharedOneBecomesRecent() throws Exception {
        MochaGifsSdk gifs = MochaSdk.Gifs();
        List<Vibe> found = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> gifs.searchGifs("cat", continuation));
        List<String> ids = new ArrayList<>();
        for (Vibe vibe : found) {
            ids.add(vibe.getId());
        }
        assertTrue(ids.toString(), ids.contains("1003"));
        assertFalse(ids.toString(), ids.contains("1004"));

        gifs.addRecentGif("1003"); // the process's other tests may have sent GIFs before
        assertTrue(gifs.hasRecentGifs());
        assertEquals("1003", gifs.getRecentGifs().get(0).getId());
    }
}
