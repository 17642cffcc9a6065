/*
 * Holds a text-labelling model whose three loaded parts (vocabulary, label model and interpreter)
 * are set and cleared by TensorFlowModelOperation. initialize and deinitialize wrap the caller's
 * callback in that operation and hand it to the superclass: operation 0 loads the parts and
 * operation 1 releases them. detectLabels gives a result only while all three parts are present.
 * It turns the text into tokens with the vocabulary, runs them through the label model, and maps
 * the output to labels with the interpreter.
 */
package com.qualeren.sdk.ml.internal.tfmodel;

import categories.CategoriesInterpreter;

import com.qualeren.sdk.ml.internal.framework.VersionedComponent;
import com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences;
import com.qualeren.sdk.ml.internal.tfmodel.framework.TensorFlowFilesLibrary;

import app.norrovia.DynamicHolder;

import topics.TopicsVocabulary;

import wi.q_2;

public final class TensorFlowModel extends VersionedComponent {
   public final TensorFlowFilesLibrary filesLibrary;
   /**
    * Public and mutable: TensorFlowModelOperation writes these three fields when loading and sets
    * them back to null when releasing.
    */
   public TopicsVocabulary vocabulary;
   public DynamicHolder labelModel;
   public CategoriesInterpreter interpreter;

   public TensorFlowModel(
      String name,
      String baseUrl,
      String versionsFileName,
      TensorFlowFilesLibrary tensorFlowFilesLibrary,
      VersionPreferences preferences
   ) {
      super(name, baseUrl, versionsFileName, tensorFlowFilesLibrary, preferences);
      q_2.q(tensorFlowFilesLibrary, "tensorFlowFilesLibrary");
      q_2.q(preferences, "preferences");
      this.filesLibrary = tensorFlowFilesLibrary;
   }

   @Override
   public final boolean initialize(vj.a_2 initializeCallback) {
      q_2.q(initializeCallback, "initializeCallback");
      // Operation 0 makes the wrapper load the cached files before the callback runs.
      return super.initialize(new TensorFlowModelOperation(this, initializeCallback, 0));
   }

   @Override
   public final boolean deinitialize(vj.a_2 deinitializeCallback) {
      q_2.q(deinitializeCallback, "deinitializeCallback");
      // Operation 1 makes the wrapper release the loaded parts and then run the callback.
      return super.deinitialize(new TensorFlowModelOperation(this, deinitializeCallback, 1));
   }

   /**
    * The labels the model gives the text, or null while the model is not loaded; a text with no known word
    * gets no labels.
    */
   public final java.util.List<Object> detectLabels(String text) {
      // Each field is read once into a local, so the null check and the calls below use the same
      // objects even if a release clears the fields in between.
      TopicsVocabulary vocabulary = this.vocabulary;
      DynamicHolder labelModel = this.labelModel;
      CategoriesInterpreter interpreter = this.interpreter;
      if (vocabulary == null || labelModel == null || interpreter == null) {
         return null;
      }
      int[] tokens = vocabulary.tokenize(text);
      if (tokens.length == 0) {
         return new java.util.ArrayList<>();
      }
      // Inference runs only on a non-empty token array, because the empty case has already
      // returned.
      return interpreter.labelsFor(labelModel.runInference(tokens));
   }
}
