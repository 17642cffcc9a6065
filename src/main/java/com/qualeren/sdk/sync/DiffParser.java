/*
 * Reads one sync response object and sorts its diff entries into insert, update and delete lists,
 * which it returns with the response's currentHash in an AdvertDao. Each diff entry is read by
 * diffAdapter, which the given moshi instance builds for the api class, and is then treated as
 * ResponseCredentials. getDeviceId() names the entry's action, and getToken() supplies the uid
 * kept for deletes.
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.internal.framework.api.response.ResponseCredentials;
import com.qualeren.sdk.internal.framework.database.AdvertDao;

import java.util.ArrayList;

import jh.g0_2;

public final class DiffParser {
    public final jh.s_2 diffAdapter;

    public DiffParser(g0_2 moshi, Class apiClass) {
        diffAdapter = moshi.a(apiClass);
    }

    public final AdvertDao parseSyncResponse(jh.w_2 reader) throws java.io.IOException {
        ArrayList inserts = new ArrayList<>();
        ArrayList updates = new ArrayList<>();
        ArrayList deletes = new ArrayList<>();
        reader.d();
        // currentHash stays null when the response has no currentHash property.
        String currentHash = null;
        while (reader.h()) {
            // Token 5 is a property name
            if (reader.p() == 5) {
                String name = reader.m();
                if ("diff".equals(name)) {
                    reader.a();
                    while (reader.h()) {
                        jh.s_2 adapter = this.diffAdapter;
                        if (adapter != null) {
                            ResponseCredentials apiModel = (ResponseCredentials) adapter.b(reader);
                            if (apiModel != null) {
                                String action = apiModel.getDeviceId();
                                // Entries whose model or action is null, or whose action is not
                                // insert, update or delete, are dropped without an error.
                                if (action != null) {
                                    switch (action) {
                                        case "insert":
                                            inserts.add(apiModel);
                                            break;
                                        case "update":
                                            updates.add(apiModel);
                                            break;
                                        case "delete":
                                            String uid = apiModel.getToken();
                                            if (uid == null) {
                                                // A delete with no uid is skipped; reading of the
                                                // diff array continues with the next entry.
                                                break;
                                            }
                                            // Deletes keep only the uid string, while inserts and
                                            // updates keep the whole model.
                                            deletes.add(uid);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                    }
                    reader.e();
                    continue;
                }
                if ("currentHash".equals(name)) {
                    currentHash = reader.o();
                }
                // For any other property name the loop continues without reading the value; the
                // next pass then sees a token other than 5 and takes the reader.u() path.
                continue;
            }
            reader.u();
        }
        reader.g();
        return new AdvertDao(currentHash, inserts, updates, deletes);
    }
}
