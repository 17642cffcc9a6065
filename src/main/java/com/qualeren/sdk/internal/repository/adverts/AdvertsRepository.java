package com.qualeren.sdk.internal.repository.adverts;

import androidx.lifecycle.m0_2;

import checks.ConditionChecker;

import com.qualeren.sdk.internal.framework.database.AdvertEntity2;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.internal.framework.ime.ContextDetector;
import com.qualeren.sdk.internal.framework.triggers.Condition;
import com.qualeren.sdk.internal.framework.triggers.ConditionAnd;
import com.qualeren.sdk.internal.framework.triggers.TriggerConditionEvaluator;

import coroutines.CoroutineLauncher;

import evaluation.ConditionEvaluator;

import java.util.ArrayList;

public final class AdvertsRepository {

	/** Database that we can check the local cache against */
	public DatabaseHolder proxy;

	/** Provides the current keyboard context */
	public ContextDetector imeContext;

	/** Evaluates the trigger conditions of the adverts */
	public TriggerConditionEvaluator triggerConditionsState;

	/** Advert results are published here */
	public final m0_2 advertsLiveData = new m0_2();

	/** Decides which adverts are due for a trigger check */
	public final ConditionChecker advertFilter = new ConditionChecker();

	public AdvertsRepository() {
		// The initializer runs asynchronously. proxy, imeContext and triggerConditionsState are
		// null until it has run.
		CoroutineLauncher.launch(new AdvertsInitializer(this, null));
	}

	/** Returns the uids of the adverts whose conditions all hold */
	public static final ArrayList filterAdverts(AdvertsRepository repository, ArrayList dueAdverts) {
		ArrayList uids = new ArrayList<>();
		for (AdvertEntity2 advert : (ArrayList<AdvertEntity2>) dueAdverts) {
			TriggerConditionEvaluator triggerConditionsState = repository.triggerConditionsState;
			Condition[] conditions = advert.conditions;
			// The advert's conditions are wrapped in one ConditionAnd, so all of them must hold.
			ConditionAnd and = new ConditionAnd(conditions);
			if (ConditionEvaluator.evaluateAnd(and, triggerConditionsState)) {
				String uid = advert.uid;
				// Adverts without a uid are skipped even when their conditions hold.
				if (uid != null) {
					uids.add(uid);
				}
			}
		}
		return uids;
	}
}
