/*
 * Declares no members, so a class can implement it without adding any methods.
 */
package com.qualeren.sdk.internal.repository.qa;

public interface QaRepositoryApi {
}
