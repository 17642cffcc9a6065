/*
 * Packs unrelated roles into one int size, one data object and an int kind, with the constructor
 * choosing the role. The roles are a lazy codec list, a growable long list, a pooled char buffer,
 * a bitmap compressor, a varint reader over an 8-byte scratch array, a source for encoder
 * settings, a bottom sheet click handler, a screen-state updater and an alert dialog builder.
 * Methods that use data cast it to the type their role needs without checking kind, so they work
 * only on an instance built for that role. toString is the only method that reads kind.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;


import app.holder.ByteArrayResource;
import app.messages.ChatMessage;
import app.messages.MessageSender;
import app.recompose.MessageItem;
import app.recompose.MessageListUtils;
import app.recompose.ScreenState;
import app.recompose.ViewItem;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import settings.EncoderSettings;
import settings.SuccessStatus;
import pool.CharArrayPool;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import query.SearchQuery;
import entries.Entry;
import resource.Resource;
import collections.CollectionSorts;
import events.EventListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import codec.CodecFeatureChecker;
import decode.Decoder;
import u8.ParsableByteArray;
import util.Intrinsics;
import functions.Callback1;
import com.qualeren.keyboard.inputmethod.latin.LatinHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ValueHolder implements Decoder, CodecFeatureChecker, EventListener {
  /**
   * Depending on the role, size is the element or char count, the compression quality, the codec
   * list kind, the sheet state, the theme id or a call counter.
   */
  public int size;
  public Object data;
	public int kind;

	/**
	 * Stores the first argument in size and the second in kind.
	 */
	public ValueHolder(int kind, int number, Object obj) {
		this.kind = number;
		this.data = obj;
		this.size = kind;
	}
	
	/**
	 * Role 8 sets data to SuccessStatus.DEFAULT with size 0, which is what newSnapshot reads.
	 */
	public static ValueHolder createDefault() {
	  return new ValueHolder(8);
	}

  @Override
  public final MediaCodecInfo getCodecInfo(int index) {
    if (((MediaCodecInfo[])data) == null) {
			data = new MediaCodecList(size).getCodecInfos();
    }
    return ((MediaCodecInfo[])data)[index];
  }
  
  @Override
  public final boolean onClick(View view) {
    ((BottomSheetBehavior)data).setState(size);
		return true;
  }
  
  @Override
  public final boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
    return codecCapabilities.isFeatureSupported(feature);
  }

  @Override
  public final boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
    return codecCapabilities.isFeatureRequired(feature);
  }
  
  @Override
  public final boolean isReady() {
		return true;
  }
  
  @Override
  public final int getCodecCount() {
    // Shares the cache with getCodecInfo, so whichever runs first performs the query.
    if (((MediaCodecInfo[])data) == null) {
			data = new MediaCodecList(size).getCodecInfos();
    }
    return ((MediaCodecInfo[])data).length;
  }
	

  /**
   * Doubles the array when it is full. For example, 32 slots hold 32 values, and the 33rd append
   * copies them into 64 slots.
   */
  public final void addLong(long value) {
    int n = size;
    Object obj;
    if (n == ((long[]) (obj = data)).length) {
			data = Arrays.copyOf((long[])obj, n * 2);
    }
    long[] longs = (long[])data;
    int m = size;
    size = m + 1;
    longs[m] = value;
  }

  /**
   * Grows the buffer through ensureCapacity, copies the chars in at offset size, then advances
   * size by the string length.
   */
  public final void appendString(String string) {
		Intrinsics.checkNotNullParameter(string, "string");
    int length = string.length();
    ensureCapacity(size, length);
    char[] chars = (char[]) data;
    int offset = size;
    string.getChars(0, string.length(), chars, offset);
    size = offset + length;
  }

  /**
   * Grows when the length is at most the required total, so even an exact fit reallocates. The new
   * length is the larger of the total and twice currentSize. For example, with length 14, size 12
   * and 2 extra, the total of 14 triggers growth to 24.
   */
  public final void ensureCapacity(int currentSize, int extra) {
    int required = extra + currentSize;
    char[] chars = (char[]) data;
    if (chars.length <= required) {
      int doubled = currentSize * 2;
			
      if (required < doubled) {
      required = doubled;
			}
      char[] copyOf = Arrays.copyOf(chars, required);
      Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
      this.data = copyOf;
    }
  }

  
	
  @Override
  public final Resource compressBitmap(Resource resource, SearchQuery searchQuery) {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.data, this.size, byteArrayOutputStream);
    resource.release();
    return new ByteArrayResource(byteArrayOutputStream.toByteArray());
  }

  /**
   * Roles 4, 6, 8 and 11 keep their kind; any other value becomes role 3, a JPEG compressor at
   * quality 100. Role 4 gets an 8-byte scratch array, which fits the longest varint readVarint
   * accepts: 1 byte plus 7 extra.
   */
  public ValueHolder(int kind) {
		this.kind = kind;
    if (this.kind != 4) {
			if (this.kind != 6) {
				if (this.kind != 8) {
					if (this.kind != 11) {
						size = 100;
						this.kind = 3;
						data = Bitmap.CompressFormat.JPEG;
						return;
					}
          
					this.kind = 11;
					// The buffer is taken from the shared pool; recycle hands it back.
					data = CharArrayPool.instance.take();
					return;
				}
				data = SuccessStatus.DEFAULT;
				return;
			}
			data = new long[32];
			return;
		}
		data = new ParsableByteArray(8);
  }

	/**
	 * Bounds are checked against size, not the array length, so spare slots past the last added
	 * value stay unreadable.
	 */
	public final long getLong(int index) {
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException(LatinHelpers.concatFive(
			46, "Invalid index ", index, ", size is ", size));
		}
		return ((long[]) data)[index];
	}
	
	
  /**
  @return the decoded value, or Long.MIN_VALUE if the first byte is zero. */
  public final long readVarint(ExtractorInput input) throws IOException {
    input.readFully(((ParsableByteArray)data).data, 0, 1, false);
    long value = ((ParsableByteArray)data).data[0] & 0xFF;
		if (value == 0) { return Long.MIN_VALUE; }
		// The number of zero bits above the highest set bit of the first byte is the number of
		// extra bytes. That marker bit is cleared and the extra bytes are appended most
		// significant first. For example, 0x40 then 0x05: the mask stops at 0x40, there is 1 extra
		// byte, and the value goes from 0 to 5.
		int mask = 128;
    int extraBytes = 0;
		while ((value & mask) == 0) {
			mask >>= 1;
			extraBytes++;
		}
		value &= ~mask;
		input.readFully(((ParsableByteArray)data).data, 1, extraBytes, false);
		for (int i = 0; i < extraBytes; i++) {
			value = (((ParsableByteArray)data).data[i + 1] & 0xFF) + (value <<  8);
		}
		// size accumulates the total bytes consumed across calls. The zero-byte return above adds
		// nothing.
		size = size + (extraBytes + 1);
		return value;
  }

  @Override
  public final String toString() {
    switch (kind) {
			
      // Role 11 renders only the first size chars of the buffer.
      case 11 : return new String((char[]) data, 0, size);
    }
    return super.toString();
  }

  /**
   * Under the pool's lock, adds the buffer back only while the pool's total char count stays below
   * maxSize. Otherwise the array is simply not pooled.
   */
  public final void recycle() {
    CharArrayPool charArrayPool = CharArrayPool.instance;
    char[] array = (char[])data;
    Intrinsics.checkNotNullParameter(array, "array");
    synchronized (charArrayPool) {
      int totalSize = CharArrayPool.totalSize;
      if (array.length + totalSize < CharArrayPool.maxSize) {
        CharArrayPool.totalSize = totalSize + array.length;
        CharArrayPool.pool.addLast(array);
      }
    }
  }

  /**
   * Copies the current size and status into a new settings object.
   */
  public final EncoderSettings newSnapshot() {
    return new EncoderSettings(this.size, (SuccessStatus) this.data);
  }

  /**
   * Resolving id 0 gives the current theme's alertDialogTheme, which then goes through the
   * two-argument dialog-builder constructor.
   */
  public ValueHolder(Context context) {
    this(context, AlertDialog.resolveThemeId(context, 0));
  }

  public ValueHolder(int themeResId, Entry[] value) {
		this.kind = 1;
    this.size = themeResId;
    this.data = value;
  }
	
	/**
	 * Role 5: size is 1 if either flag is set, else 0; data stays null.
	 */
	public ValueHolder(boolean first, boolean second) {
		this.kind = 5;
    this.size = 0;
    if (first || second) {
			this.size = 1;
		}
  }

  public final void updateSelection(Callback1 descriptorSelector) {
    // size counts calls and stamps every item rebuilt below.
    this.size++;
    MutableStateFlow mutableStateFlow = (MutableStateFlow) this.data;
    StateFlow stateFlow;
    Object obj;
    ScreenState value;
    ArrayList arrayList;
    // Compare-and-set loop: if another writer changes the flow between the read and the set, the
    // whole rebuild repeats from the new value, so descriptorSelector can run more than once per
    // call.
    do {
      boolean bl;
      stateFlow = (StateFlow) mutableStateFlow;
      obj = stateFlow.getValue();
      value = (ScreenState) obj;
      // The current entries are sorted, passed to descriptorSelector and normalised before being
      // renumbered from 0.
      ArrayList items = MessageListUtils.normalize((List) descriptorSelector.invoke(CollectionSorts.sortedList((Collection) value.entries)));
      // true when no item is still loading
      bl = true;
      if (!items.isEmpty()) {
        Iterator<MessageItem> iterator = items.iterator();
        while (iterator.hasNext()) {
          if (!iterator.next().isLoading()) continue;
          bl = false;
          break;
        }
      }
      int n = 0;
      arrayList = new ArrayList();
      for (MessageItem messageItem : (ArrayList<MessageItem>) items) {
        arrayList.add(new MessageItem(n, this.size, messageItem.message, false));
        n++;
      }
      // If the last item is a robot message, it is replaced by a copy whose final argument is the
      // not-loading flag instead of false.
      ViewItem last = (ViewItem) CollectionSorts.lastOrNull((List) arrayList);
      if (last != null && last instanceof MessageItem) {
        ChatMessage message = ((MessageItem) last).message;
        if (message.sender == MessageSender.ROBOT) {
          arrayList.remove(last);
          arrayList.add(new MessageItem(last.getViewType(), this.size, message, bl));
        }
      }
    } while (!stateFlow.compareAndSet(obj, ScreenState.copy(value, (ArrayList)arrayList, false, null, null, null, false, 62)));
  }

  /**
   * Role 11 over a caller's buffer with size 0, so appendString writes from its start.
   */
  public ValueHolder(char[] buffer) {
    this.kind = 11;
    this.data = buffer;
  }

  /**
   * Equivalent to the int constructor with 6: a long list with 32 free slots.
   */
  public ValueHolder() {
    this.kind = 6;
    this.data = new long[32];
  }
  /**
   * Keeps the unresolved themeResId in size. createDialog passes it to AlertDialog, which resolves
   * it again, while the builder's context already uses the resolved theme.
   */
  public ValueHolder(Context context, int themeResId) {
    this.kind = 0;
		this.data = new AdvertViewHolder(new ContextThemeWrapper(context, AlertDialog.resolveThemeId(context, themeResId)));
    this.size = themeResId;
  }

  /**
   * updateSelection casts data to MutableStateFlow, so only a mutable flow passed here supports
   * it.
   */
  public ValueHolder(StateFlow stateFlow) {
    this.kind = 9;
    this.data = stateFlow;
  }

  /**
   * Copies the builder's fields into a new dialog's controller before onCreate runs, so onCreate
   * applies them all when the dialog is built.
   */
  public final AlertDialog createDialog() {
    AlertDialog alertDialog = new AlertDialog(((AdvertViewHolder) this.data).context, this.size);
    AdvertViewHolder advertViewHolder = (AdvertViewHolder) this.data;
		AlertDialogController alertController = alertDialog.controller;
    View view = advertViewHolder.customTitleView;
    // A custom title view takes precedence, and the title and icon are then not copied.
    if (view != null) {
      alertController.customView = view;
    } else {
      CharSequence charSequence = advertViewHolder.title;
      if (charSequence != null) {
        alertController.title = charSequence;
        TextView textView = alertController.summaryView;
        if (textView != null) {
          textView.setText(charSequence);
        }
      }
      Drawable drawable = advertViewHolder.icon;
      if (drawable != null) {
        alertController.icon = drawable;
        // Clearing listLayout matters because onCreate prefers it over the drawable.
        alertController.listLayout = 0;
        ImageView imageView = alertController.iconView;
        if (imageView != null) {
          imageView.setVisibility(0);
          alertController.iconView.setImageDrawable(drawable);
        }
      }
    }
    CharSequence charSequence2 = advertViewHolder.message;
    if (charSequence2 != null) {
      alertController.message = charSequence2;
      TextView textView2 = alertController.hintView;
      if (textView2 != null) {
        textView2.setText(charSequence2);
      }
    }
    CharSequence charSequence3 = advertViewHolder.positiveButtonText;
    if (charSequence3 != null) {
      // -1 and -2 are the platform's positive and negative button ids; no neutral button is set
      // here.
      alertController.setButton(-1, charSequence3, advertViewHolder.positiveButtonListener);
    }
    CharSequence charSequence4 = advertViewHolder.negativeButtonText;
    if (charSequence4 != null) {
      alertController.setButton(-2, charSequence4, advertViewHolder.negativeButtonListener);
    }
    // A list is built when items or an adapter exist. Multi-choice uses ProgressStatus with
    // buttonPanelId; otherwise the row layout is buttonBarId for single choice or iconId, and a
    // caller's adapter takes precedence over items.
    if (advertViewHolder.items != null || advertViewHolder.adapter != null) {
			int resId = alertController.listLayoutId;
			RecycleListView view3 = (RecycleListView) advertViewHolder.inflater.inflate(resId, null);
			 ListAdapter listAdapter;
			if (advertViewHolder.isMultiChoice) {
				resId = alertController.buttonPanelId;
        listAdapter = new ProgressStatus(advertViewHolder, advertViewHolder.context, resId, advertViewHolder.items, view3);
			} else {
				resId = advertViewHolder.isSingleChoice ?
				alertController.buttonBarId : alertController.iconId;
        if ((listAdapter = advertViewHolder.adapter) == null) {
          listAdapter = new ListItemViewHolder(advertViewHolder.context, resId, advertViewHolder.items);
				}
			}
      int checkedItem = advertViewHolder.checkedItem;
      alertController.listAdapter = listAdapter;
      alertController.checkedItem = checkedItem;
			// Only one item listener is attached, and the plain click listener takes precedence
			// over the checkbox one.
			if (advertViewHolder.onClickListener != null) {
        view3.setOnItemClickListener(new DownloadStatus(0, advertViewHolder, alertController));
      } else if (advertViewHolder.onCheckboxClickListener != null) {
        view3.setOnItemClickListener(new ViewModelFactory(advertViewHolder, view3, alertController));
      }
      // Choice mode 1 is single and 2 is multiple; a plain list keeps the default.
      if (advertViewHolder.isSingleChoice) {
        view3.setChoiceMode(1);
      } else if (advertViewHolder.isMultiChoice) {
        view3.setChoiceMode(2);
      }
      alertController.listView = view3;
    }
    View view2 = advertViewHolder.view;
    if (view2 != null) {
      // iconResId 0 stops onCreate from inflating a layout, and a false isCreated keeps the
      // frame's padding.
      alertController.customContainer = view2;
      alertController.iconResId = 0;
			alertController.isCreated = false;
    }
    alertDialog.setCancelable(advertViewHolder.cancelable);
    // Touching outside cancels only when the dialog is cancelable.
    if (advertViewHolder.cancelable) {
			alertDialog.setCanceledOnTouchOutside(true);
		}
    // Cancel and dismiss listeners are cleared, and a key listener is set only when one was given.
    alertDialog.setOnCancelListener(null);
    alertDialog.setOnDismissListener(null);
    var dialogInterface = advertViewHolder.onKeyListener;
    if (dialogInterface != null) {
      alertDialog.setOnKeyListener(dialogInterface);
    }
    return alertDialog;
  }

}
