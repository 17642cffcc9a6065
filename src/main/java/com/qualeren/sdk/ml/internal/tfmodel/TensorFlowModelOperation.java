/*
 * Performs a model's load or release step, chosen by the operation number, and then hands control
 * to the wrapped callback. Loading looks for three files in a per-model cache directory under the
 * app's files directory. Only when all three exist does it build the interpreter, the label model
 * and the vocabulary, store them on the model, and return the callback's Boolean. If any file is
 * missing, it returns false without calling the callback. Releasing closes the interpreter held in
 * the label model, clears all three model fields, calls the callback, and returns jj.q_2.a.
 */
package com.qualeren.sdk.ml.internal.tfmodel;

import categories.CategoriesInterpreter;

import com.qualeren.sdk.ml.internal.framework.cache.CacheDirectory;
import com.qualeren.sdk.ml.internal.tfmodel.framework.TensorFlowFiles;
import com.qualeren.sdk.ml.internal.tfmodel.framework.TensorFlowFilesLibrary;

import java.io.File;

import app.norrovia.DynamicHolder;

import org.tensorflow.lite.c_2;
import org.tensorflow.lite.d_2;

import topics.TopicsVocabulary;

import wi.q_2;

import wj.l_2;

public final class TensorFlowModelOperation extends l_2 implements vj.a_2 {
   /**
    * TensorFlowModel passes 0 from initialize and 1 from deinitialize.
    */
   public final int operation;
   public final TensorFlowModel model;
   /**
    * On load this runs only when all files were found; on release it always runs.
    */
   public final vj.a_2 callback;

   public TensorFlowModelOperation(TensorFlowModel model, vj.a_2 callback, int operation) {
      super(0);
      this.operation = operation;
      this.model = model;
      this.callback = callback;
   }

   // Operation 0 loads the cached model files, any other value releases them.
   @Override
   public final Object c() {
      switch (operation) {
         case 0: {
            TensorFlowModel model = this.model;
            TensorFlowFilesLibrary filesLibrary = model.filesLibrary;
            String modelName = model.name;
            q_2.q(modelName, "modelName");
            File filesDir = filesLibrary.context3.getFilesDir();
            q_2.p(filesDir, "context.filesDir");
            // For a model named "news" the directory name is "tensorflow/news".
            String directoryName = "tensorflow/".concat(modelName);
            CacheDirectory cacheDirectory = new CacheDirectory(filesDir, directoryName);
            File categoriesFile = cacheDirectory.getFile("categories.json");
            File topicsFile = cacheDirectory.getFile("topics.json");
            // The model file is named after the model, for example "news.tflite" for "news".
            File tensorFlowFile = cacheDirectory.getFile(modelName.concat(".tflite"));
            TensorFlowFiles files = null;
            // All three files are required; if any is missing, files stays null and the load
            // reports false.
            if (categoriesFile.exists() && topicsFile.exists() && tensorFlowFile.exists()) {
               files = new TensorFlowFiles(categoriesFile, topicsFile, tensorFlowFile);
            }
            boolean initialized;
            if (files != null) {
               // All three fields are assigned before the callback runs, so the callback already
               // sees a usable model.
               CategoriesInterpreter interpreter = new CategoriesInterpreter(files.categoriesFile);
               model.labelModel = new DynamicHolder(files.tensorFlowFile);
               model.interpreter = interpreter;
               model.vocabulary = new TopicsVocabulary(files.topicsFile);
               // The callback's result is cast to Boolean, so a callback that returns anything
               // else throws ClassCastException here.
               initialized = (Boolean) callback.c();
            } else {
               initialized = false;
            }
            return initialized;
         }
         default: {
            DynamicHolder labelModel = this.model.labelModel;
            if (labelModel != null) {
               // The interpreter stored in the holder's second slot is closed before the fields
               // are dropped.
               d_2 interpreter = (c_2) labelModel.second;
               if (interpreter != null) {
                  interpreter.close();
               }
            }

            // With these cleared, detectLabels returns null until the next successful load.
            this.model.labelModel = null;
            this.model.vocabulary = null;
            this.model.interpreter = null;
            // The callback's return value is ignored on release.
            callback.c();
            return jj.q_2.a;
         }
      }
   }
}
