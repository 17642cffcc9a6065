/*
 * Supplies stateless default implementations for a long list of interfaces, plus static helpers
 * for telemetry and media code. The helpers build process-info records, list the running processes
 * that share the app's user id, and turn RUM event JSON into typed events by their "type" field.
 * They also match a query's result columns to groups of mapped names. The instance methods
 * register crash-report encoders, pick metadata decoders by MIME type and build track selections.
 * Most of the remaining overrides return a fixed or empty value, or do nothing. No instance fields
 * exist, so every instance behaves the same and calls need no particular order.
 */
package app.telemetry;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.dispatch2.FunctionAdapter;
import app.injection.ApiEnums;

import bitmaps.BitmapCache;

import builders.ListBuilder;
import builders.SetBuilder;

import classparts.ClassPartsProvider;
import classparts.DeclarationFilter;
import classparts.PlatformAnnotations;

import clock.ClockSource;
import clock.HandlerWrapper;

import columns.CombinationCollector;
import columns.Match;
import columns.MatchCollector;
import columns.ResultColumn;
import columns.Solution;

import com.qualeren.sdk.internal.framework.database.ServiceModule;

import collections.CollectionSorts;
import common.CollectionUtils2;
import collections.EmptyList;
import common.MutableCollections;
import common.RumEventReaders;

import consent.ConsentProvider;

import text.Strings;
import core.TrackFormat;

import crashreport.*;

import decoders.DecoderFactory;

import descriptors.ClassDescriptor;
import descriptors.FunctionDescriptor;

import dvb.BinaryMetadataDecoder;

import encoderconfig.EncoderConfig;

import encoders.EncoderConfigurator;

import enums.UiModeMapper;

import eventparsing.RumEventParsers;

import extractor.ExtractorInput;
import extractor.SeekMap;
import extractor.UnseekableSeekMap;

import functions.Callback1;

import graph.NeighborFunction;
import graph.TypeNode;

import hooks.LifecycleHook;

import icy.IcyDecoder;

import id3.Id3Decoder;

import immutable.CheckpointList;
import immutable.CheckpointRow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import javamodel.JavaElement;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import jsonencoding.JsonEncoderBuilder;

import listeners.Listener;

import logging.LogTarget;

import runtime.InternalLogger;

import lookup.Lookup;

import mapping.Mapper;

import metadata.MetadataDecoder;

import modelloading.LoaderFactory;
import modelloading.ModelLoader;
import modelloading.MultiLoaderFactory;
import modelloading.UnitLoader;

import names.Name;

import ogg.PageSeeker;

import options.LoadOptions;

import plugins.Plugin;

import privacy.TrackingConsent;

import reflection.PropertyRef;

import reflectjava.ReflectJavaElement;

import resources.Resource;

import rum.ActionApplication;
import rum.ActionCiTest;
import rum.ActionConnectivity;
import rum.ActionContext;
import rum.ActionDetails;
import rum.ActionDevice;
import rum.ActionDisplay;
import rum.ActionEvent;
import rum.ActionInternal;
import rum.ActionOs;
import rum.ActionSession;
import rum.ActionSynthetics;
import rum.ActionUser;
import rum.ActionView;
import rum.TelemetryErrorEvent;

import rumparsing.RumJsonParsers;

import runtime.RuntimeSourceElement;

import scte35.SpliceInfoDecoder;

import sdklog.SdkLog;

import selection.AdaptiveSelection;
import selection.FixedSelection;
import selection.SelectionDefinition;
import selection.SelectionFactory;
import selection.TrackSelection;

import settings.ContextInfo;

import sources.SourceElementFactory;

import support.Dimens;

import timing.TimeSource;

import transcoding.Transcoder;

import typesystem.TypeDelegates;

import upstream.BandwidthMeter;
import upstream.DataSource;
import upstream.DataSourceFactory;
import upstream.PlaceholderDataSource;

import util.Intrinsics;

import versions.VersionProvider;

/**
 * With no instance fields, each method's result depends only on its arguments, static data or
 * system services, so one instance can serve every interface it implements.
 */
public class DefaultRumComponents
    implements Plugin,
        BitmapCache,
        LifecycleHook,
        EncoderConfigurator,
        NeighborFunction,
        VersionProvider,
        Mapper,
        LoaderFactory,
        ClassPartsProvider,
        DeclarationFilter,
        PageSeeker,
        ConsentProvider,
        SelectionFactory,
        SourceElementFactory,
        DataSourceFactory,
        TimeSource,
        DecoderFactory,
        Transcoder,
        ClockSource {

  /**
   * These eleven instances hold no state and differ only by identity, so code that compares them
   * by reference can tell them apart but gets the same behaviour from each.
   */
  public static final DefaultRumComponents defaultInstance = new DefaultRumComponents();
  public static final DefaultRumComponents sharedInstance = new DefaultRumComponents();
  public static final DefaultRumComponents commonInstance = new DefaultRumComponents();
  public static final DefaultRumComponents standardInstance = new DefaultRumComponents();
  /**
   * Created once during class initialisation and shared by every user of this class.
   */
  public static final Lookup sharedLookup = new Lookup();
  public static final DefaultRumComponents basicInstance = new DefaultRumComponents();
  public static final DefaultRumComponents simpleInstance = new DefaultRumComponents();
  public static final DefaultRumComponents plainInstance = new DefaultRumComponents();
  public static final DefaultRumComponents stockInstance = new DefaultRumComponents();
  public static final DefaultRumComponents globalInstance = new DefaultRumComponents();
  public static final DefaultRumComponents builtInInstance = new DefaultRumComponents();
  public static final DefaultRumComponents noOpInstance = new DefaultRumComponents();

  /**
   * Builds a process record from explicit values, with defaultsMask deciding which ones are
   * replaced by zero. Bit value 2 zeroes the pid and bit value 4 zeroes the importance; other bits
   * have no effect here. For example, mask 6 with pid 1234 and importance 100 gives pid 0 and
   * importance 0, while mask 1 keeps both. The record is never marked as the default process.
   */
  public static ToolbarState buildRecord(String name, int pidValue, int importanceValue, int defaultsMask) {
    int resolvedPid;
    int resolvedImportance = importanceValue;
    if ((defaultsMask & 2) != 0) {
      resolvedPid = 0;
    } else {
      resolvedPid = pidValue;
    }
    if ((defaultsMask & 4) != 0) {
      resolvedImportance = 0;
    }

    ServiceModule importance = new ServiceModule();
    importance.processName = name;
    importance.pid = resolvedPid;
    importance.importance = resolvedImportance;
    importance.defaultProcess = false;
    return importance.buildProcessInfo();
  }

  // Invokes the callback with every combination that takes one element from each list.
  public static void cartesianProduct(ArrayList list, List current, int index, Callback1 callback) {
    // The recursion depth is the index into list, and current holds one chosen element for each
    // depth already visited.
    int size = list.size();
    // Reaching the end means current has exactly one element from every inner list. For example,
    // [[a, b], [c]] produces [a, c] and then [b, c]. An empty outer list produces a single empty
    // combination.
    if (index == size) {
      callback.invoke(CollectionSorts.toList((Iterable) current));
      return;
    }
    // An empty inner list runs no iterations, so no combination reaches the callback at all.
    for (Object item : (Iterable) list.get(index)) {
      current.add(item);
      cartesianProduct(list, current, index + 1, callback);
      // Removing the item just added puts current back to its state before this level, so the next
      // item from the same list takes its slot and current never grows past the list count.
      MutableCollections.removeLast(current);
    }
  }

  /**
   * Returns one process record for each running process that has the app's uid. A record is marked
   * as the default process when its name equals the application's own process name.
   */
  public static ArrayList getAppProcesses(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    int uid = context.getApplicationInfo().uid;
    String currentProcessName = context.getApplicationInfo().processName;
    // If the activity service is missing or is not an ActivityManager, the process list is treated
    // as absent and the method returns an empty result rather than failing.
    Object systemService = context.getSystemService("activity");
    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
        (systemService instanceof ActivityManager ? (ActivityManager) systemService : null) != null
            ? ((ActivityManager) systemService).getRunningAppProcesses()
            : null;
    ArrayList allProcesses =
        CollectionSorts.toMutableList(
            (Iterable) (runningAppProcesses == null ? EmptyList.INSTANCE : runningAppProcesses));
    ArrayList sameUid = new ArrayList();
    Iterator it = allProcesses.iterator();
    while (true) {
      // The flag is reset on each pass, so a process is kept only when its uid equals the app's
      // uid.
      boolean matches = true;
      if (!it.hasNext()) {
        break;
      }
      Object next = it.next();
      if (((ActivityManager.RunningAppProcessInfo) next).uid != uid) {
        matches = false;
      }
      if (matches) {
        sameUid.add(next);
      }
    }
    // The initial capacity follows the filtered size, or 10 when that size cannot be determined.
    ArrayList result = new ArrayList(CollectionUtils2.collectionSizeOrDefault((Iterable) sameUid, 10));
    Iterator<ActivityManager.RunningAppProcessInfo> it2 = sameUid.iterator();
    while (it2.hasNext()) {
      ActivityManager.RunningAppProcessInfo runningAppProcessInfo = it2.next();

      ServiceModule builder = new ServiceModule();
      String processName = runningAppProcessInfo.processName;
      // A running process with no name stops the whole listing with an exception, so no partial
      // list is returned.
      if (processName == null) {
        throw new NullPointerException("Null processName");
      } else {
        builder.processName = processName;
        builder.pid = runningAppProcessInfo.pid;
        builder.importance = runningAppProcessInfo.importance;
        // The comparison is null-tolerant, so a missing application process name just leaves every
        // record unmarked.
        builder.defaultProcess = Intrinsics.areEqual(runningAppProcessInfo.processName, currentProcessName);
        result.add(builder.buildProcessInfo());
      }
    }
    return result;
  }

  /**
   * Dispatches on the event type. The "action" type is parsed inline, and each other known type
   * goes to its own parser. A null or unrecognised type falls through to the JsonParseException at
   * the end.
   */
  public static Object parseRumEvent(String type, JsonObject jsonObject) {
    if (type != null) {
      switch (type) {
        case "action":
          try {
            // date, application, session, view, _dd and action are required. A missing one makes
            // get return null, and the next call throws NullPointerException, which the outer
            // catches turn into a JsonParseException.
            long date = jsonObject.get("date").getAsLong();
            JsonObject applicationJson = jsonObject.get("application").getAsJsonObject();
            ActionApplication application;
            // Failures inside the application object are wrapped here with their own message.
            // JsonParseException is not one of the outer catch types, so that message reaches the
            // caller unchanged.
            try {
              String id = applicationJson.get("id").getAsString();
              Intrinsics.checkNotNullExpressionValue(id, "id");
              application = new ActionApplication(id);
            } catch (IllegalStateException e) {
              throw new JsonParseException("Unable to parse json into type Application", e);
            } catch (NumberFormatException e) {
              throw new JsonParseException("Unable to parse json into type Application", e);
            } catch (NullPointerException e) {
              throw new JsonParseException("Unable to parse json into type Application", e);
            }
            // Optional members are checked for null before conversion, so leaving them out yields
            // null fields instead of an error.
            JsonElement serviceJson = jsonObject.get("service");
            String service = serviceJson == null ? null : serviceJson.getAsString();
            JsonElement versionJson = jsonObject.get("version");
            String version = versionJson == null ? null : versionJson.getAsString();
            ActionSession session = RumJsonParsers.parseSession(jsonObject.get("session").getAsJsonObject());
            JsonElement sourceJson = jsonObject.get("source");
            int source;
            String sourceName;
            // A present source name must equal the platform key of one of the candidate ordinals.
            // If no candidate matches, a NoSuchElementException is thrown, and this method does
            // not convert it into a JsonParseException.
            if (sourceJson != null && (sourceName = sourceJson.getAsString()) != null) {
              int[] sources = UiModeMapper.ordinals(6);
              int index = 0;
              do {
                if (index >= sources.length) {
                  throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                source = sources[index];
                index++;
              } while (!Intrinsics.areEqual(ApiEnums.getPlatformKey(source), sourceName));
            } else {
              // When the source is absent, the event is built with 0 in place of a matched
              // ordinal.
              source = 0;
            }
            ActionView view = RumEventParsers.parseView(jsonObject.get("view").getAsJsonObject());
            JsonElement usrJson = jsonObject.get("usr");
            ActionUser usr = usrJson == null ? null : RumJsonParsers.parseUser(usrJson.getAsJsonObject());
            JsonElement connectivityJson = jsonObject.get("connectivity");
            ActionConnectivity connectivity =
                connectivityJson == null ? null : RumJsonParsers.parseConnectivity(connectivityJson.getAsJsonObject());
            JsonElement displayJson = jsonObject.get("display");
            ActionDisplay display =
                displayJson == null ? null : RumEventParsers.parseDisplay(displayJson.getAsJsonObject());
            JsonElement syntheticsJson = jsonObject.get("synthetics");
            ActionSynthetics synthetics =
                syntheticsJson == null ? null : RumJsonParsers.parseSynthetics(syntheticsJson.getAsJsonObject());
            JsonElement ciTestJson = jsonObject.get("ci_test");
            ActionCiTest ciTest;
            if (ciTestJson == null) {
              ciTest = null;
            } else {
              // The ci_test object is optional, but once present its test_execution_id is
              // required, and failures get the CiTest-specific message.
              JsonObject ciTestObject = ciTestJson.getAsJsonObject();
              try {
                String testExecutionId = ciTestObject.get("test_execution_id").getAsString();
                Intrinsics.checkNotNullExpressionValue(testExecutionId, "testExecutionId");
                ciTest = new ActionCiTest(testExecutionId);
              } catch (IllegalStateException e) {
                throw new JsonParseException("Unable to parse json into type CiTest", e);
              } catch (NumberFormatException e) {
                throw new JsonParseException("Unable to parse json into type CiTest", e);
              } catch (NullPointerException e) {
                throw new JsonParseException("Unable to parse json into type CiTest", e);
              }
            }
            JsonElement osJson = jsonObject.get("os");
            ActionOs os = osJson == null ? null : RumJsonParsers.parseOs(osJson.getAsJsonObject());
            JsonElement deviceJson = jsonObject.get("device");
            ActionDevice device = deviceJson == null ? null : RumEventParsers.parseDevice(deviceJson.getAsJsonObject());
            ActionInternal dd = RumEventParsers.parseInternal(jsonObject.get("_dd").getAsJsonObject());
            JsonElement contextJson = jsonObject.get("context");
            ActionContext actionContext =
                contextJson == null ? null : RumEventParsers.parseContext(contextJson.getAsJsonObject());
            ActionDetails action = RumEventParsers.parseAction(jsonObject.get("action").getAsJsonObject());
            // The constructor arguments follow the order in which the members were read, and the
            // event keeps both nested parsers' results and the raw date value.
            return new ActionEvent(date, application, service, version, session, source, view, usr, connectivity,
                display, synthetics, ciTest, os, device, dd, actionContext, action);
          } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type ActionEvent", e);
          } catch (NumberFormatException e) {
            throw new JsonParseException("Unable to parse json into type ActionEvent", e);
          } catch (NullPointerException e) {
            throw new JsonParseException("Unable to parse json into type ActionEvent", e);
          }
        case "resource":
          return RumEventParsers.parseResourceEvent(jsonObject);
        case "view":
          return RumEventReaders.readViewEvent(jsonObject);
        case "error":
          return RumJsonParsers.parseErrorEvent(jsonObject);
        case "long_task":
          return RumEventParsers.parseLongTaskEvent(jsonObject);
        // Telemetry events are split by telemetry.status. "debug" and "error" each have their own
        // reader, and any other status is rejected with the status included in the message.
        case "telemetry":
          {
            // The members map is read directly, so the telemetry object and its status must both
            // be present before the comparisons below run.
            String status =
                ((JsonPrimitive) ((JsonObject) jsonObject.members.get("telemetry")).members.get("status"))
                    .getAsString();
            if (Intrinsics.areEqual(status, "debug")) {
              return RumEventReaders.readTelemetryDebugEvent(jsonObject);
            }
            if (!Intrinsics.areEqual(status, "error")) {
              String message = Strings.concat("We could not deserialize the telemetry event with status: ", status);
              throw new JsonParseException(message);
            }
            return TelemetryErrorEvent.fromJson(jsonObject);
          }
        // Unknown types leave the switch and reach the shared failure message below, which is the
        // same one a null type produces.
        default:
          break;
      }
    }
    String message = Strings.concat("We could not deserialize the event with type: ", type);
    throw new JsonParseException(message);
  }

  /**
   * Maps each group of mapped names to the positions of those names in a query's result columns.
   * It returns one int array per group, taken from the best combination found. Both input arrays
   * are rewritten in place: backticks are stripped from the result columns, and both arrays are
   * lower-cased with Locale.US. The method throws IllegalStateException when a name is absent or a
   * group gets no match.
   */
  public static final int[][] computeColumnIndices(String[] resultColumns, String[][] mappings) {
    Intrinsics.checkNotNullParameter(resultColumns, "resultColumns");
    int columnCount = resultColumns.length;
    for (int index = 0; index < columnCount; index++) {
      String column = resultColumns[index];
      // Each result column must hold at least one character, because charAt(0) is read before
      // anything else. Only a name wrapped in backticks at both ends loses them, so `Id` becomes
      // id, while `Id keeps its backtick.
      if (column.charAt(0) == '`' && column.charAt(column.length() - 1) == '`') {
        column = column.substring(1, column.length() - 1);
        Intrinsics.checkNotNullExpressionValue((Object) column, "this as java.lang.String…ing(startIndex, endIndex)");
      }
      Locale locale = Locale.US;
      Intrinsics.checkNotNullExpressionValue((Object) locale, "US");
      String lowerCase = column.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue((Object) lowerCase, "this as java.lang.String).toLowerCase(locale)");
      resultColumns[index] = lowerCase;
    }
    int mappingCount = mappings.length;
    for (int mappingIndex = 0; mappingIndex < mappingCount; mappingIndex++) {
      int nameCount = mappings[mappingIndex].length;
      for (int nameIndex = 0; nameIndex < nameCount; nameIndex++) {
        String name = mappings[mappingIndex][nameIndex];
        Locale locale2 = Locale.US;
        Intrinsics.checkNotNullExpressionValue((Object) locale2, "US");
        String lowerCase2 = name.toLowerCase(locale2);
        Intrinsics.checkNotNullExpressionValue((Object) lowerCase2, "this as java.lang.String).toLowerCase(locale)");
        mappings[mappingIndex][nameIndex] = lowerCase2;
      }
    }
    // Every name from every group goes into one set, so a result column is a candidate only when
    // at least one group mentions it.
    SetBuilder mappingNames = new SetBuilder();
    for (String[] mapping : mappings) {
      MutableCollections.addAll(mappingNames, (Object[]) mapping);
    }
    SetBuilder builtNames = com.bumptech.glide.d_2.h(mappingNames);
    ListBuilder candidates = new ListBuilder();
    // position counts every result column, including the ones skipped, so each candidate keeps its
    // index in the full result.
    int position = 0;
    for (String column : resultColumns) {
      if (builtNames.contains(column)) {
        candidates.add(new ResultColumn(column, position));
      }
      position++;
    }
    ListBuilder columns = Dimens.build(candidates);
    ArrayList mappingMatches = new ArrayList(mappingCount);
    for (int index = 0; index < mappingCount; index++) {
      mappingMatches.add(new ArrayList());
    }
    // Each group first looks for runs of adjacent candidate columns, and only if none is found
    // does it fall back to combining individual matches.
    for (int mappingIndex = 0; mappingIndex < mappingCount; mappingIndex++) {
      String[] mapping = mappings[mappingIndex];
      MatchCollector collector = new MatchCollector(mapping, mappingMatches, mappingIndex);
      // The group's name hashes are summed, so the total does not depend on name order, and int
      // overflow wraps the same way in both sums. Equal sums only mark a window to pass on to the
      // collector, because different names can share a sum.
      int mappingHash = 0;
      for (String name : mapping) {
        mappingHash += name.hashCode();
      }
      int endIndex = mapping.length;
      int windowHash = 0;
      // The first window covers the first mapping.length candidates, the same width as the group.
      for (Object column : columns.subList(0, endIndex)) {
        windowHash += ((ResultColumn) column).name.hashCode();
      }
      // Slide a window over the candidate columns, comparing the summed name hashes.
      int startIndex = 0;
      // Each step drops the column leaving the window and adds the one entering it. For example,
      // with candidates [id, name, age] and the group [name, age], the first window holds id and
      // name. The next step subtracts id's hash and adds age's, so the sums match at startIndex 1
      // and endIndex 3.
      while (true) {
        if (mappingHash == windowHash) {
          collector.invoke(startIndex, endIndex, columns.subList(startIndex, endIndex));
        }
        startIndex++;
        endIndex++;
        // The check runs after the increment, so the last full window (ending at the list size) is
        // tested before the loop stops.
        if (endIndex > columns.getSize()) {
          break;
        }
        windowHash =
            windowHash
                - ((ResultColumn) columns.get(startIndex - 1)).name.hashCode()
                + ((ResultColumn) columns.get(endIndex - 1)).name.hashCode();
      }
      // No matching window was found, so the group's names may be spread out. Every index holding
      // each name is gathered, and every combination of those indices is offered to the collector.
      if (((List) mappingMatches.get(mappingIndex)).isEmpty()) {
        ArrayList indexOptions = new ArrayList(mapping.length);
        for (String name : mapping) {
          ListBuilder found = new ListBuilder();
          Iterator iterator = columns.iterator();
          while (iterator.hasNext()) {
            ResultColumn column = (ResultColumn) iterator.next();
            if (Intrinsics.areEqual((Object) name, (Object) column.name)) {
              found.add(Integer.valueOf(column.index));
            }
          }
          ListBuilder built = Dimens.build(found);
          // A group name with no matching candidate column cannot be placed anywhere, so the whole
          // mapping fails here with that name in the message.
          if (built.isEmpty()) {
            String message = Strings.join("Column ", name, " not found in result");
            throw new IllegalStateException(message.toString());
          }
          indexOptions.add(built);
        }
        CombinationCollector combinationCollector = new CombinationCollector(mappingMatches, mappingIndex);
        cartesianProduct(indexOptions, new ArrayList(), 0, combinationCollector);
      }
    }
    // Every group needs at least one match before the best combination is chosen. With zero
    // groups, the loop is skipped and the check passes.
    boolean allMatched = true;
    if (!mappingMatches.isEmpty()) {
      Iterator it2 = mappingMatches.iterator();
      while (it2.hasNext()) {
        if (((Collection) it2.next()).isEmpty()) {
          allMatched = false;
          break;
        }
      }
    }
    if (!allMatched) {
      throw new IllegalStateException("Failed to find matches for all mappings".toString());
    }
    // The holder starts at NO_SOLUTION and is given to the adapter. The adapter sees each
    // combination that picks one match per group, and the holder's contents after the loop are
    // read as the best solution.
    ObjectRef bestSolution = new ObjectRef();
    bestSolution.element = Solution.NO_SOLUTION;
    FunctionAdapter adapter = new FunctionAdapter(bestSolution, 1);
    cartesianProduct(mappingMatches, new ArrayList(), 0, adapter);
    // The result keeps the order of the solution's matches, with one array of result indices for
    // each match.
    Iterable matches = (Iterable) ((Solution) bestSolution.element).matches;
    ArrayList indices = new ArrayList(CollectionUtils2.collectionSizeOrDefault(matches, 10));
    for (Object match : matches) {
      indices.add(CollectionSorts.toIntArray((Collection) ((Match) match).resultIndices));
    }

    return (int[][]) indices.toArray(new int[0][]);
  }

  /**
   * This descriptor provider reports no supertypes, function names, functions or constructors for
   * any class.
   */
  @Override
  public Collection getSupertypes(ClassDescriptor classDescriptor) {
    return EmptyList.INSTANCE;
  }

  @Override
  public ContextInfo createEmpty() {
    // The record is built with only defaults: a zero, nulls and a fixed trailing argument.
    return new ContextInfo(0, null, null, null, null, null, null, 127);
  }

  public void configure(EncoderConfig config) {
    // The config must be a JsonEncoderBuilder, otherwise the cast throws before any encoder is
    // registered.
    JsonEncoderBuilder jsonBuilder = (JsonEncoderBuilder) config;

    // Each shared encoder is registered for both the interface-style class and its Value class, so
    // either type found during encoding is written the same way.
    CrashReportEncoder crashReportEncoder = CrashReportEncoder.INSTANCE;
    jsonBuilder.registerEncoder(CrashReport.class, crashReportEncoder);
    jsonBuilder.registerEncoder(CrashReportValue.class, crashReportEncoder);

    ReportSessionEncoder reportSessionEncoder = ReportSessionEncoder.INSTANCE;
    jsonBuilder.registerEncoder(ReportSession.class, reportSessionEncoder);
    jsonBuilder.registerEncoder(ReportSessionValue.class, reportSessionEncoder);

    SessionApplicationEncoder sessionApplicationEncoder = SessionApplicationEncoder.INSTANCE;
    jsonBuilder.registerEncoder(SessionApplication.class, sessionApplicationEncoder);
    jsonBuilder.registerEncoder(SessionApplicationValue.class, sessionApplicationEncoder);

    ApplicationOrganizationEncoder organizationEncoder = ApplicationOrganizationEncoder.INSTANCE;
    jsonBuilder.registerEncoder(ApplicationOrganization.class, organizationEncoder);
    jsonBuilder.registerEncoder(ApplicationOrganizationValue.class, organizationEncoder);

    SessionUserEncoder sessionUserEncoder = SessionUserEncoder.INSTANCE;
    jsonBuilder.registerEncoder(SessionUser.class, sessionUserEncoder);
    jsonBuilder.registerEncoder(SessionUserValue.class, sessionUserEncoder);

    SessionOperatingSystemEncoder operatingSystemEncoder = SessionOperatingSystemEncoder.INSTANCE;
    jsonBuilder.registerEncoder(SessionOperatingSystem.class, operatingSystemEncoder);
    jsonBuilder.registerEncoder(SessionOperatingSystemValue.class, operatingSystemEncoder);

    SessionDeviceEncoder sessionDeviceEncoder = SessionDeviceEncoder.INSTANCE;
    jsonBuilder.registerEncoder(SessionDevice.class, sessionDeviceEncoder);
    jsonBuilder.registerEncoder(SessionDeviceValue.class, sessionDeviceEncoder);

    SessionEventEncoder sessionEventEncoder = SessionEventEncoder.INSTANCE;
    jsonBuilder.registerEncoder(SessionEvent.class, sessionEventEncoder);
    jsonBuilder.registerEncoder(SessionEventValue.class, sessionEventEncoder);

    EventApplicationEncoder eventApplicationEncoder = EventApplicationEncoder.INSTANCE;
    jsonBuilder.registerEncoder(EventApplication.class, eventApplicationEncoder);
    jsonBuilder.registerEncoder(EventApplicationValue.class, eventApplicationEncoder);

    ApplicationExecutionEncoder executionEncoder = ApplicationExecutionEncoder.INSTANCE;
    jsonBuilder.registerEncoder(ApplicationExecution.class, executionEncoder);
    jsonBuilder.registerEncoder(ApplicationExecutionValue.class, executionEncoder);

    ExecutionThreadEncoder threadEncoder = ExecutionThreadEncoder.INSTANCE;
    jsonBuilder.registerEncoder(ExecutionThread.class, threadEncoder);
    jsonBuilder.registerEncoder(ExecutionThreadValue.class, threadEncoder);

    ThreadFrameEncoder frameEncoder = ThreadFrameEncoder.INSTANCE;
    jsonBuilder.registerEncoder(ThreadFrame.class, frameEncoder);
    jsonBuilder.registerEncoder(ThreadFrameValue.class, frameEncoder);

    ThrownExceptionEncoder exceptionEncoder = ThrownExceptionEncoder.INSTANCE;
    jsonBuilder.registerEncoder(ThrownException.class, exceptionEncoder);
    jsonBuilder.registerEncoder(ThrownExceptionValue.class, exceptionEncoder);

    ExecutionSignalEncoder signalEncoder = ExecutionSignalEncoder.INSTANCE;
    jsonBuilder.registerEncoder(ExecutionSignal.class, signalEncoder);
    jsonBuilder.registerEncoder(ExecutionSignalValue.class, signalEncoder);

    BinaryImageEncoder binaryImageEncoder = BinaryImageEncoder.INSTANCE;
    jsonBuilder.registerEncoder(BinaryImage.class, binaryImageEncoder);
    jsonBuilder.registerEncoder(BinaryImageValue.class, binaryImageEncoder);

    ApplicationExitInfoEncoder exitInfoEncoder = ApplicationExitInfoEncoder.INSTANCE;
    jsonBuilder.registerEncoder(ApplicationExitInfo.class, exitInfoEncoder);
    jsonBuilder.registerEncoder(ApplicationExitInfoValue.class, exitInfoEncoder);

    BuildIdMappingEncoder buildIdMappingEncoder = BuildIdMappingEncoder.INSTANCE;
    jsonBuilder.registerEncoder(BuildIdMapping.class, buildIdMappingEncoder);
    jsonBuilder.registerEncoder(BuildIdMappingValue.class, buildIdMappingEncoder);

    CustomAttributeEncoder customAttributeEncoder = CustomAttributeEncoder.INSTANCE;
    jsonBuilder.registerEncoder(CustomAttribute.class, customAttributeEncoder);
    jsonBuilder.registerEncoder(CustomAttributeValue.class, customAttributeEncoder);

    ProcessDetailsEncoder processDetailsEncoder = ProcessDetailsEncoder.INSTANCE;
    jsonBuilder.registerEncoder(ProcessDetails.class, processDetailsEncoder);
    // ToolbarState, the type buildRecord returns, uses the process-details encoder too, so those
    // records are encoded in the same form as ProcessDetails.
    jsonBuilder.registerEncoder(ToolbarState.class, processDetailsEncoder);

    EventDeviceEncoder eventDeviceEncoder = EventDeviceEncoder.INSTANCE;
    jsonBuilder.registerEncoder(EventDevice.class, eventDeviceEncoder);
    jsonBuilder.registerEncoder(EventDeviceValue.class, eventDeviceEncoder);

    EventLogEncoder eventLogEncoder = EventLogEncoder.INSTANCE;
    jsonBuilder.registerEncoder(EventLog.class, eventLogEncoder);
    jsonBuilder.registerEncoder(EventLogValue.class, eventLogEncoder);

    RolloutsStateEncoder rolloutsStateEncoder = RolloutsStateEncoder.INSTANCE;
    jsonBuilder.registerEncoder(RolloutsState.class, rolloutsStateEncoder);
    jsonBuilder.registerEncoder(RolloutsStateValue.class, rolloutsStateEncoder);

    RolloutAssignmentEncoder rolloutAssignmentEncoder = RolloutAssignmentEncoder.INSTANCE;
    jsonBuilder.registerEncoder(RolloutAssignment.class, rolloutAssignmentEncoder);
    jsonBuilder.registerEncoder(RolloutAssignmentValue.class, rolloutAssignmentEncoder);

    RolloutVariantEncoder rolloutVariantEncoder = RolloutVariantEncoder.INSTANCE;
    jsonBuilder.registerEncoder(RolloutVariant.class, rolloutVariantEncoder);
    jsonBuilder.registerEncoder(RolloutVariantValue.class, rolloutVariantEncoder);

    FilesPayloadEncoder filesPayloadEncoder = FilesPayloadEncoder.INSTANCE;
    jsonBuilder.registerEncoder(FilesPayload.class, filesPayloadEncoder);
    jsonBuilder.registerEncoder(FilesPayloadValue.class, filesPayloadEncoder);

    PayloadFileEncoder payloadFileEncoder = PayloadFileEncoder.INSTANCE;
    jsonBuilder.registerEncoder(PayloadFile.class, payloadFileEncoder);
    jsonBuilder.registerEncoder(PayloadFileValue.class, payloadFileEncoder);
  }

  /**
   * Chooses a metadata decoder by exact MIME type. The emsg and DVB AIT types share one decoder
   * class and are told apart only by the constructor argument. The five types listed here must
   * stay the same as the ones supportsFormat accepts.
   */
  public MetadataDecoder createDecoder(TrackFormat format) {
    String mimeType = format.mimeType;
    if (mimeType != null) {
      switch (mimeType) {
        case "application/vnd.dvb.ait":
          return new BinaryMetadataDecoder(0);
        case "application/x-icy":
          return new IcyDecoder();
        case "application/id3":
          return new Id3Decoder(null);
        case "application/x-emsg":
          return new BinaryMetadataDecoder(1);
        case "application/x-scte35":
          return new SpliceInfoDecoder();
        default:
          break;
      }
    }
    // String.valueOf turns a null type into the text "null", which is then appended. Only an empty
    // MIME type takes the branch that gives the bare message.
    String str = String.valueOf(mimeType);
    throw new IllegalArgumentException(
        str.length() != 0
            ? "Attempted to create decoder for unsupported MIME type: ".concat(str)
            : new String("Attempted to create decoder for unsupported MIME type: "));
  }

  /**
   * Each call creates a new Handler on the given looper, so callback messages run on that looper's
   * thread.
   */
  public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
    return new HandlerWrapper(new Handler(looper, callback));
  }

  public TrackSelection[] createTrackSelections(SelectionDefinition[] definitions, BandwidthMeter bandwidthMeter) {
    // Checkpoints are computed once for all definitions, and row i is handed to the adaptive
    // selection at the same position.
    CheckpointList checkpoints = AdaptiveSelection.getAdaptationCheckpoints(definitions);
    TrackSelection[] selections = new TrackSelection[definitions.length];
    for (int i = 0; i < definitions.length; i++) {
      SelectionDefinition definition = definitions[i];
      // A null definition, or one with no tracks, leaves a null entry, so the returned array
      // always has the same length as the input.
      if (definition != null && definition.tracks.length != 0) {
        // One track gives a fixed selection. Two or more give an adaptive selection that uses the
        // bandwidth meter and the fixed numeric settings passed here.
        if (definition.tracks.length == 1) {
          selections[i] = new FixedSelection(definition.group, definition.tracks[0], definition.type);
        } else {
          selections[i] =
              new AdaptiveSelection(
                  definition.group,
                  definition.tracks,
                  definition.type,
                  bandwidthMeter,
                  10000,
                  25000,
                  25000,
                  (CheckpointRow) checkpoints.get(i));
        }
      }
    }
    return selections;
  }

  public RuntimeSourceElement createSourceElement(JavaElement javaElement) {
    // The element must be a ReflectJavaElement, otherwise the cast throws.
    return new RuntimeSourceElement((ReflectJavaElement) javaElement);
  }

  /**
   * Uses exact, case-sensitive matches, and a null MIME type is unsupported. Any type accepted
   * here has a decoder in createDecoder.
   */
  public boolean supportsFormat(TrackFormat format) {
    String mimeType = format.mimeType;
    return "application/id3".equals(mimeType)
        || "application/x-emsg".equals(mimeType)
        || "application/x-scte35".equals(mimeType)
        || "application/x-icy".equals(mimeType)
        || "application/vnd.dvb.ait".equals(mimeType);
  }

  /**
   * Registering and unregistering a context have no effect.
   */
  @Override
  public void register(Context context) {
  }

  @Override
  public void put(Bitmap bitmap) {
    // Nothing is pooled: a bitmap handed back is recycled at once, so the caller must stop using
    // it after this call.
    bitmap.recycle();
  }

  @Override
  public void unregister(Context context) {
  }

  @Override
  public Bitmap get(int width, int height, Bitmap.Config config) {
    // Since put keeps nothing, get and getDirty both allocate a new bitmap of the requested size
    // and config on every call.
    return Bitmap.createBitmap(width, height, config);
  }

  @Override
  public ModelLoader build(MultiLoaderFactory factory) {
    // The same loader instance is returned whatever factory is passed.
    return UnitLoader.INSTANCE;
  }

  @Override
  public Iterable getNeighbors(Object obj) {
    // The argument must be a TypeNode. Its neighbours are the supertypes reported by its
    // constructor.
    TypeNode node = (TypeNode) obj;
    PropertyRef[] properties = TypeDelegates.PROPERTIES;
    return (Iterable) node.getConstructor().getSupertypes();
  }

  @Override
  public void setListener(Listener listener) {
  }

  @Override
  public String getVersion() {
    return "";
  }

  @Override
  public Collection getFunctionNames(ClassDescriptor classDescriptor) {
    return EmptyList.INSTANCE;
  }

  @Override
  public Bitmap getDirty(int width, int height, Bitmap.Config config) {

    return Bitmap.createBitmap(width, height, config);
  }

  /**
   * With no pool, there is nothing to clear or trim.
   */
  @Override
  public void clearMemory() {
  }

  @Override
  public void setName(String name) {
  }

  @Override
  public Resource transcode(Resource resource, LoadOptions options) {
    // The resource is returned as is, whatever options are passed.
    return resource;
  }

  @Override
  public long elapsedRealtime() {
    // This clock counts from boot, sleep included, and is not affected by wall-clock changes,
    // which makes it suited to measuring intervals.
    return SystemClock.elapsedRealtime();
  }

  @Override
  public Collection getFunctions(Name name, ClassDescriptor classDescriptor) {
    return EmptyList.INSTANCE;
  }

  @Override
  public Collection getConstructors(ClassDescriptor classDescriptor) {
    return EmptyList.INSTANCE;
  }

  @Override
  public TrackingConsent getConsent() {
    // Consent is reported as granted on every call.
    return TrackingConsent.GRANTED;
  }

  @Override
  public void start() {
  }

  @Override
  public long currentTimeMillis() {
    // Wall-clock time, which can jump when the system time changes, unlike elapsedRealtime.
    return System.currentTimeMillis();
  }

  @Override
  public SeekMap createSeekMap() {
    // Each call returns a new seek map that does not support seeking.
    return new UnseekableSeekMap(-9223372036854775807L);
  }

  @Override
  public boolean isFunctionAvailable(ClassDescriptor classDescriptor, FunctionDescriptor functionDescriptor) {
    // A function is unavailable only when it carries the platform-dependent annotation; all other
    // functions are available.
    return !functionDescriptor.getAnnotations().hasAnnotation(PlatformAnnotations.PLATFORM_DEPENDENT);
  }

  @Override
  public long read(ExtractorInput input) {
    // Returns -1 without reading from the input.
    return -1L;
  }

  @Override
  public DataSource createDataSource() {
    // Each call returns a new placeholder data source.
    return new PlaceholderDataSource();
  }

  @Override
  public Object deserialize(Object obj) {
    // The input must be a JsonObject. Its "type" member picks the event parser, and a missing type
    // is passed on as null so that parsing rejects it.
    JsonObject parsedLogsLog = (JsonObject) obj;
    LogTarget telemetryCategory = LogTarget.TELEMETRY;
    LogTarget maintenCategory = LogTarget.MAINTAINER;
    Object result = null;
    try {
      JsonPrimitive typeField = (JsonPrimitive) parsedLogsLog.members.get("type");
      result = parseRumEvent(typeField == null ? null : typeField.getAsString(), parsedLogsLog);
    } catch (JsonParseException e) {
      InternalLogger androidLogger = SdkLog.LOGGER;
      List tagList = Dimens.listOf(new LogTarget[]{maintenCategory, telemetryCategory});
      String failMessage = "Error while trying to deserialize the serialized RumEvent: %s";
      String logMessage = String.format(Locale.US, failMessage, new Object[]{parsedLogsLog});
      Intrinsics.checkNotNullExpressionValue((Object) logMessage, "format(locale, this, *args)");
      androidLogger.log(5, tagList, logMessage, e);
    } catch (IllegalStateException illegalStateException) {
      InternalLogger logger2 = SdkLog.LOGGER;
      List categories2 = Dimens.listOf(new LogTarget[]{maintenCategory, telemetryCategory});
      String str = "Error while trying to deserialize the serialized RumEvent: %s";
      String format2 = String.format(Locale.US, str, new Object[]{parsedLogsLog});
      Intrinsics.checkNotNullExpressionValue((Object) format2, "format(locale, this, *args)");
      logger2.log(5, categories2, format2, illegalStateException);
    }
    return result;
  }

  @Override
  public void trimMemory(int level) {
  }

  /**
   * Start, stop and startSeek do nothing, so they can be called in any order.
   */
  @Override
  public void stop() {
  }

  @Override
  public void startSeek(long timeUs) {
  }
}
