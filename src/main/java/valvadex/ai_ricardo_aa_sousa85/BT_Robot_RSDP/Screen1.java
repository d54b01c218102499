/*
 * Builds one App Inventor screen that pairs with a Bluetooth device, shows accelerometer readings
 * and turns phone tilt into one-letter commands sent over the link. run(CallContext) declares the
 * screen's properties, components, event handlers and global procedure. In REPL mode it applies
 * each declaration at once; otherwise it queues them in list fields that $define drains in a fixed
 * order: events, global variables, deferred screen properties, then components in three passes.
 * Handlers are bound in form-environment under names such as bt1$Click, and dispatchEvent finds
 * them there from the component and event names. Clock1$Timer samples the sensor on each tick and,
 * while connected, sends B, F, L, R or S.
 */
package valvadex.ai_ricardo_aa_sousa85.BT_Robot_RSDP;

import com.google.appinventor.components.runtime.AccelerometerSensor;
import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import gnu.mapping.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * A Form subclass that is also Runnable, so run() can execute the screen's declarations through a
 * Kawa CallContext. The Kawa-side procedures are ModuleMethod objects that dispatch back into this
 * instance.
 */
public class Screen1 extends Form implements Runnable {
   /**
    * Cleared to null while run(CallContext) executes and set to this instance only in $define
    * after run returns, so code that reads it during the declarations sees null.
    */
   public static Screen1 Screen1;
   /**
    * Each thunk is given a ModuleMethod with its own index on the shared frame in the constructor.
    * They are static, so each new Screen1 rebinds all of them to its own frame, and they stay null
    * until the first instance is built.
    */
   static ModuleMethod thunk1 = null;
   static ModuleMethod thunk10 = null;
   static ModuleMethod thunk11 = null;
   static ModuleMethod thunk12 = null;
   static ModuleMethod thunk13 = null;
   static ModuleMethod thunk14 = null;
   static ModuleMethod thunk15 = null;
   static ModuleMethod thunk16 = null;
   static ModuleMethod thunk17 = null;
   static ModuleMethod thunk18 = null;
   static ModuleMethod thunk19 = null;
   static ModuleMethod thunk2 = null;
   static ModuleMethod thunk20 = null;
   static ModuleMethod thunk21 = null;
   static ModuleMethod thunk22 = null;
   static ModuleMethod thunk23 = null;
   static ModuleMethod thunk24 = null;
   static ModuleMethod thunk25 = null;
   static ModuleMethod thunk26 = null;
   static ModuleMethod thunk27 = null;
   static ModuleMethod thunk28 = null;
   static ModuleMethod thunk29 = null;
   static ModuleMethod thunk3 = null;
   static ModuleMethod thunk30 = null;
   static ModuleMethod thunk31 = null;
   static ModuleMethod thunk32 = null;
   static ModuleMethod thunk33 = null;
   static ModuleMethod thunk34 = null;
   static ModuleMethod thunk35 = null;
   static ModuleMethod thunk36 = null;
   static ModuleMethod thunk37 = null;
   static ModuleMethod thunk38 = null;
   static ModuleMethod thunk39 = null;
   static ModuleMethod thunk4 = null;
   static ModuleMethod thunk5 = null;
   static ModuleMethod thunk6 = null;
   static ModuleMethod thunk7 = null;
   static ModuleMethod thunk8 = null;
   static ModuleMethod thunk9 = null;
   /**
    * Kawa names given to the ModuleMethods that expose this form's helper methods as Scheme
    * procedures in the constructor.
    */
   static final SimpleSymbol SYM_lookupHandlerName;
   static final SimpleSymbol SYM_dispatchEventName;
   static final SimpleSymbol SYM_sendErrorName;
   static final SimpleSymbol SYM_addToFormDoAfterCreationName;
   static final SimpleSymbol SYM_addToGlobalVarsName;
   static final SimpleSymbol SYM_addToComponentsName;
   static final SimpleSymbol SYM_addToEventsName;
   static final SimpleSymbol SYM_addToGlobalVarEnvironmentName;
   static final SimpleSymbol SYM_isBoundInFormEnvironmentName;
   static final SimpleSymbol SYM_lookupInFormEnvironmentName;
   static final SimpleSymbol SYM_addToFormEnvironmentName;
   static final SimpleSymbol SYM_androidLogFormName;
   /**
    * The REPL and queued branches of run each pass their own copy of a component's class-name
    * string. Both copies hold the same text, so changing a component's type means editing both.
    */
   static final FString CLASS_NAME_142;
   static final FString CLASS_NAME_141;
   static final SimpleSymbol SYM_Timer;
   static final SimpleSymbol SYM_Clock1Timer;
   static final SimpleSymbol SYM_number;
   /**
    * Each LOC_ list holds one type symbol per argument (text or number), with a source position
    * attached, and is passed as the argument-type list to callYailPrimitive or
    * callComponentMethod.
    */
   static final PairWithPosition LOC_138;
   static final SimpleSymbol SYM_BytesAvailableToReceive;
   static final SimpleSymbol SYM_ReceiveText;
   static final SimpleSymbol SYM_text;
   static final PairWithPosition LOC_135;
   static final PairWithPosition LOC_134;
   static final PairWithPosition LOC_133;
   static final PairWithPosition LOC_132;
   static final PairWithPosition LOC_131;
   static final PairWithPosition LOC_130;
   static final PairWithPosition LOC_129;
   /**
    * Lower tilt bound: Clock1$Timer sends F when YAccel falls below it and R when XAccel does.
    */
   static final IntNum NEGATIVE_TILT_THRESHOLD;
   static final PairWithPosition LOC_127;
   static final PairWithPosition LOC_126;
   /**
    * Upper tilt bound: Clock1$Timer sends B when YAccel rises above it and L when XAccel does.
    */
   static final IntNum TILT_THRESHOLD;
   static final SimpleSymbol SYM_YAccel;
   static final SimpleSymbol SYM_XAccel;
   static final SimpleSymbol SYM_AccelerometerSensor1;
   static final FString CLASS_NAME_121;
   /**
    * Value given to Clock1.TimerInterval, so it sets the gap between Clock1$Timer ticks.
    */
   static final IntNum TIMER_INTERVAL;
   static final SimpleSymbol SYM_TimerInterval;
   static final SimpleSymbol SYM_Clock1;
   static final FString CLASS_NAME_117;
   static final FString CLASS_NAME_116;
   static final SimpleSymbol SYM_HighByteFirst;
   static final FString CLASS_NAME_114;
   static final FString CLASS_NAME_113;
   static final SimpleSymbol SYM_Label8;
   static final FString CLASS_NAME_111;
   static final FString CLASS_NAME_110;
   static final IntNum COLOR_LIGHT_GRAY;
   static final SimpleSymbol SYM_yacc;
   static final FString CLASS_NAME_107;
   static final FString CLASS_NAME_106;
   static final SimpleSymbol SYM_Label4;
   static final FString CLASS_NAME_103;
   static final FString CLASS_NAME_102;
   static final SimpleSymbol SYM_xacc;
   static final FString CLASS_NAME_99;
   static final FString CLASS_NAME_98;
   static final SimpleSymbol SYM_Label3;
   static final FString CLASS_NAME_95;
   static final FString CLASS_NAME_94;
   static final SimpleSymbol SYM_HorizontalArrangement6;
   static final FString CLASS_NAME_92;
   static final SimpleSymbol SYM_Button3Click;
   static final FString CLASS_NAME_90;
   static final SimpleSymbol SYM_Button3;
   static final FString CLASS_NAME_88;
   static final SimpleSymbol SYM_Button2Click;
   static final FString CLASS_NAME_86;
   static final SimpleSymbol SYM_Button2;
   static final FString CLASS_NAME_84;
   static final FString CLASS_NAME_83;
   static final SimpleSymbol SYM_HorizontalArrangement12;
   static final FString CLASS_NAME_81;
   static final FString CLASS_NAME_80;
   static final IntNum COLOR_GRAY;
   static final SimpleSymbol SYM_Label7;
   static final FString CLASS_NAME_77;
   static final FString CLASS_NAME_76;
   static final SimpleSymbol SYM_Picture;
   static final SimpleSymbol SYM_Image1;
   static final FString CLASS_NAME_73;
   static final FString CLASS_NAME_72;
   static final IntNum LABEL5_HEIGHT;
   static final SimpleSymbol SYM_boolean;
   static final SimpleSymbol SYM_FontBold;
   static final SimpleSymbol SYM_Label5;
   static final FString CLASS_NAME_67;
   static final FString CLASS_NAME_66;
   static final IntNum FONT_SIZE;
   static final SimpleSymbol SYM_FontSize;
   static final SimpleSymbol SYM_Label6;
   static final FString CLASS_NAME_62;
   static final SimpleSymbol SYM_bt2Click;
   static final PairWithPosition LOC_60;
   static final FString CLASS_NAME_59;
   static final SimpleSymbol SYM_bt2;
   static final FString CLASS_NAME_57;
   static final SimpleSymbol SYM_Click;
   static final SimpleSymbol SYM_bt1Click;
   static final PairWithPosition LOC_54;
   static final SimpleSymbol SYM_SendText;
   static final FString CLASS_NAME_52;
   /**
    * Both lamp buttons, bt1 and bt2, get this height and LAMP_BUTTON_WIDTH, so changing these
    * resizes both.
    */
   static final IntNum LAMP_BUTTON_HEIGHT;
   static final IntNum LAMP_BUTTON_WIDTH;
   static final SimpleSymbol SYM_bt1;
   static final FString CLASS_NAME_48;
   static final FString CLASS_NAME_47;
   static final IntNum COLOR_RED_UNSIGNED;
   static final FString CLASS_NAME_45;
   static final SimpleSymbol SYM_AfterPicking;
   static final SimpleSymbol SYM_ListPicker1AfterPicking;
   /**
    * Signed red, used when ListPicker1$AfterPicking finds no connection. The startup label colour
    * uses COLOR_RED_UNSIGNED instead.
    */
   static final IntNum COLOR_RED;
   static final IntNum COLOR_GREEN;
   static final SimpleSymbol SYM_IsConnected;
   static final SimpleSymbol SYM_TextColor;
   static final SimpleSymbol SYM_Label1;
   static final PairWithPosition LOC_36;
   static final SimpleSymbol SYM_Selection;
   static final SimpleSymbol SYM_Connect;
   static final SimpleSymbol SYM_BeforePicking;
   static final SimpleSymbol SYM_ListPicker1BeforePicking;
   static final SimpleSymbol SYM_list;
   static final SimpleSymbol SYM_AddressesAndNames;
   static final SimpleSymbol SYM_BluetoothClient1;
   static final SimpleSymbol SYM_Elements;
   static final FString CLASS_NAME_27;
   static final SimpleSymbol SYM_Height;
   /**
    * Used for both Width and Height of ListPicker1, so the picker is square, 40 by 40.
    */
   static final IntNum LIST_PICKER_SIZE;
   static final SimpleSymbol SYM_Width;
   static final IntNum ALIGN_LEFT;
   static final SimpleSymbol SYM_TextAlignment;
   static final SimpleSymbol SYM_Image;
   static final SimpleSymbol SYM_ListPicker1;
   static final FString CLASS_NAME_18;
   static final FString CLASS_NAME_17;
   static final SimpleSymbol SYM_HorizontalArrangement11;
   static final FString CLASS_NAME_15;
   static final FString CLASS_NAME_14;
   static final SimpleSymbol SYM_Text;
   static final SimpleSymbol SYM_Label9;
   static final FString CLASS_NAME_11;
   static final SimpleSymbol SYM_Title;
   static final SimpleSymbol SYM_ScreenOrientation;
   static final SimpleSymbol SYM_Icon;
   static final SimpleSymbol SYM_CloseScreenAnimation;
   static final PairWithPosition LOC_5;
   static final PairWithPosition LOC_4;
   static final SimpleSymbol SYM_goToScreen;
   static final SimpleSymbol SYM_theNullValue;
   static final SimpleSymbol SYM_getMessage;
   static final SimpleSymbol SYM_Screen1;
   /**
    * Set to Boolean.FALSE at the start of every run(CallContext).
    */
   public Boolean $Stdebug$Mnform$St;
   /**
    * Component fields stay null until the first creation pass in $define fills them through
    * SlotSet, looking each field up by the component's symbol name. A field renamed without its
    * symbol breaks that step.
    */
   public AccelerometerSensor AccelerometerSensor1;
   public BluetoothClient BluetoothClient1;
   public Button Button2;
   public Button Button3;
   public Clock Clock1;
   public HorizontalArrangement HorizontalArrangement11;
   public HorizontalArrangement HorizontalArrangement12;
   public HorizontalArrangement HorizontalArrangement6;
   public Image Image1;
   public Label Label1;
   public Label Label3;
   public Label Label4;
   public Label Label5;
   public Label Label6;
   public Label Label7;
   public Label Label8;
   public Label Label9;
   public ListPicker ListPicker1;
   public Button bt1;
   public Button bt2;
   /**
    * Queue of four-element lists (container, class name, component name, init thunk or FALSE),
    * newest first. $define reverses it so components are built in declaration order.
    */
   public LList components$Mnto$Mncreate;
   /**
    * Queue of (component . event) pairs, newest first. $define registers each one with
    * EventDispatcher.
    */
   public LList events$Mnto$Mnregister;
   /**
    * Queue of Promises holding deferred screen-property setters. $define forces them in
    * declaration order once the global variables exist.
    */
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Binds component names to component objects and handler names to their ModuleMethods.
    * dispatchEvent and lookupHandler read from this environment.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   /**
    * Holds the screen's global variables, such as the goToScreen procedure and *the-null-value*.
    * $define fills it from global-vars-to-create.
    */
   public Environment global$Mnvar$Mnenvironment;
   /**
    * Queue of (symbol thunk) pairs. $define calls each thunk and stores its result under the
    * symbol.
    */
   public LList global$Mnvars$Mnto$Mncreate;
   public Label xacc;
   public Label yacc;
   /**
    * Scheme-callable wrappers around this form's Java helper methods, all assigned in the
    * constructor.
    */
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   /**
    * Event handlers as ModuleMethods. run binds each one in form-environment under the symbol that
    * dispatchEvent later rebuilds.
    */
   public final ModuleMethod ListPicker1$BeforePicking;
   public final ModuleMethod ListPicker1$AfterPicking;
   public final ModuleMethod bt1$Click;
   public final ModuleMethod bt2$Click;
   public final ModuleMethod Button2$Click;
   public final ModuleMethod Button3$Click;
   public final ModuleMethod Clock1$Timer;

   static {
      // Any failure while the class initializer builds these constants is rethrown unchanged
      // through rethrow.
      try {
         // readResolve returns the interned symbol for the name, so these compare identical (==)
         // to same-named symbols used by the runtime and the environments.
         SYM_lookupHandlerName = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         SYM_dispatchEventName = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         SYM_sendErrorName = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         SYM_addToFormDoAfterCreationName = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         SYM_addToGlobalVarsName = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         SYM_addToComponentsName = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         SYM_addToEventsName = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         SYM_addToGlobalVarEnvironmentName = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         SYM_isBoundInFormEnvironmentName = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         SYM_lookupInFormEnvironmentName = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         SYM_addToFormEnvironmentName = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         SYM_androidLogFormName = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         // Same class name twice: CLASS_NAME_141 serves the REPL branch and CLASS_NAME_142 the
         // queued branch when AccelerometerSensor1 is added.
         CLASS_NAME_142 = new FString("com.google.appinventor.components.runtime.AccelerometerSensor");
         CLASS_NAME_141 = new FString("com.google.appinventor.components.runtime.AccelerometerSensor");
         SYM_Timer = (SimpleSymbol)(new SimpleSymbol("Timer")).readResolve();
         SYM_Clock1Timer = (SimpleSymbol)(new SimpleSymbol("Clock1$Timer")).readResolve();
         SYM_number = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         // A single (number) list for the byte-count argument that Clock1$Timer passes to
         // ReceiveText.
         LOC_138 = PairWithPosition.make(SYM_number, LList.Empty, "/tmp/1401064195045_0.1549069471030079-0/youngandroidproject/../src/valvadex/ai_user_example/BT_Robot_RSDP/Screen1.yail", 841405);
         SYM_BytesAvailableToReceive = (SimpleSymbol)(new SimpleSymbol("BytesAvailableToReceive")).readResolve();
         SYM_ReceiveText = (SimpleSymbol)(new SimpleSymbol("ReceiveText")).readResolve();
         SYM_text = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         // A single (text) list for the SendText call that sends S in Clock1$Timer's neutral
         // branch.
         LOC_135 = PairWithPosition.make(SYM_text, LList.Empty, "/tmp/1401064195045_0.1549069471030079-0/youngandroidproject/../src/valvadex/ai_user_example/BT_Robot_RSDP/Screen1.yail", 841126);
         LOC_134 = PairWithPosition.make(SYM_text, LList.Empty, "/tmp/1401064195045_0.1549069471030079-0/youngandroidproject/../src/valvadex/ai_user_example/BT_Robot_RSDP/Screen1.yail", 840970);
         // A (number number) list, one entry per operand of the > or < comparison it accompanies
         // in Clock1$Timer.
         LOC_133 = PairWithPosition.make(SYM_number, PairWithPosition.make(SYM_number, LList.Empty, "/tmp/1401064195045_0.1549069471030079-0/youngandroidproject/../src/valvadex/ai_user_example/BT_Robot_RSDP/Screen1.yail", 840871), "/tmp/1401064195045_0.1549069471030079-0/youngandroidproject/../src/valvadex/ai_user_example/BT_Robot_RSDP/Screen1.yail", 840863);
         LOC_132 = PairWithPosition.make(SYM_text, LList.Empty, "/tmp/1401064195045_0.1549069471030079-0/youngandroidproject/../src/valvadex/ai_user_example/BT_Robot_RSDP/Screen1.yail", 840689);
         LOC_131 = PairWithPosition.make(SYM_number, PairWithPosition.make(SYM_number, LList.Empty, "/tmp/1401064195045_0.1549069471030079-0/youngandroidproject/../src/valvadex/ai_user_example/BT_Robot_RSDP/Screen1.yail", 840590), "/tmp/1401064195045_0.1549069471030079-0/youngandroidproject/../src/valvadex/ai_user_example/BT_Robot_RSDP/Screen1.yail", 840582);
         LOC_130 = PairWithPosition.make(SYM_text, LList.Empty, "/tmp/1401064195045_0.1549069471030079-0/youngandroidproject/../src/valvadex/ai_user_example/BT_Robot_RSDP/Screen1.yail", 840408);
         LOC_129 = PairWithPosition.make(SYM_number, PairWithPosition.make(SYM_number, LList.Empty, "/tmp/1401064195045_0.1549069471030079-0/youngandroidproject/../src/valvadex/ai_user_example/BT_Robot_RSDP/Screen1.yail", 840309), "/tmp/1401064195045_0.1549069471030079-0/youngandroidproject/../src/valvadex/ai_user_example/BT_Robot_RSDP/Screen1.yail", 840301);
         // The bound is built as a Kawa IntNum because it is compared with numGrt and numLss
         // against the sensor value, not with Java operators.
         NEGATIVE_TILT_THRESHOLD = IntNum.make(-2);
         LOC_127 = PairWithPosition.make(SYM_text, LList.Empty, "/tmp/1401064195045_0.1549069471030079-0/youngandroidproject/../src/valvadex/ai_user_example/BT_Robot_RSDP/Screen1.yail", 840125);
         LOC_126 = PairWithPosition.make(SYM_number, PairWithPosition.make(SYM_number, LList.Empty, "/tmp/1401064195045_0.1549069471030079-0/youngandroidproject/../src/valvadex/ai_user_example/BT_Robot_RSDP/Screen1.yail", 840026), "/tmp/1401064195045_0.1549069471030079-0/youngandroidproject/../src/valvadex/ai_user_example/BT_Robot_RSDP/Screen1.yail", 840018);
         TILT_THRESHOLD = IntNum.make(2);
         SYM_YAccel = (SimpleSymbol)(new SimpleSymbol("YAccel")).readResolve();
         SYM_XAccel = (SimpleSymbol)(new SimpleSymbol("XAccel")).readResolve();
         SYM_AccelerometerSensor1 = (SimpleSymbol)(new SimpleSymbol("AccelerometerSensor1")).readResolve();
         CLASS_NAME_121 = new FString("com.google.appinventor.components.runtime.Clock");
         // 200 for Clock1's TimerInterval. Clock's TimerInterval is in milliseconds, so this gives
         // about five ticks per second.
         TIMER_INTERVAL = IntNum.make(200);
         SYM_TimerInterval = (SimpleSymbol)(new SimpleSymbol("TimerInterval")).readResolve();
         SYM_Clock1 = (SimpleSymbol)(new SimpleSymbol("Clock1")).readResolve();
         CLASS_NAME_117 = new FString("com.google.appinventor.components.runtime.Clock");
         CLASS_NAME_116 = new FString("com.google.appinventor.components.runtime.BluetoothClient");
         SYM_HighByteFirst = (SimpleSymbol)(new SimpleSymbol("HighByteFirst")).readResolve();
         CLASS_NAME_114 = new FString("com.google.appinventor.components.runtime.BluetoothClient");
         CLASS_NAME_113 = new FString("com.google.appinventor.components.runtime.Label");
         SYM_Label8 = (SimpleSymbol)(new SimpleSymbol("Label8")).readResolve();
         CLASS_NAME_111 = new FString("com.google.appinventor.components.runtime.Label");
         CLASS_NAME_110 = new FString("com.google.appinventor.components.runtime.Label");
         // Colors are stored as unsigned 32-bit words.
         // With word 1 left at zero the value is unsigned, so -3355444 becomes 2^32 - 3355444 =
         // 4291611852.
         COLOR_LIGHT_GRAY = IntNum.make(new int[] {-3355444, 0});
         SYM_yacc = (SimpleSymbol)(new SimpleSymbol("yacc")).readResolve();
         CLASS_NAME_107 = new FString("com.google.appinventor.components.runtime.Label");
         CLASS_NAME_106 = new FString("com.google.appinventor.components.runtime.Label");
         SYM_Label4 = (SimpleSymbol)(new SimpleSymbol("Label4")).readResolve();
         CLASS_NAME_103 = new FString("com.google.appinventor.components.runtime.Label");
         CLASS_NAME_102 = new FString("com.google.appinventor.components.runtime.Label");
         SYM_xacc = (SimpleSymbol)(new SimpleSymbol("xacc")).readResolve();
         CLASS_NAME_99 = new FString("com.google.appinventor.components.runtime.Label");
         CLASS_NAME_98 = new FString("com.google.appinventor.components.runtime.Label");
         SYM_Label3 = (SimpleSymbol)(new SimpleSymbol("Label3")).readResolve();
         CLASS_NAME_95 = new FString("com.google.appinventor.components.runtime.Label");
         CLASS_NAME_94 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         SYM_HorizontalArrangement6 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement6")).readResolve();
         CLASS_NAME_92 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         SYM_Button3Click = (SimpleSymbol)(new SimpleSymbol("Button3$Click")).readResolve();
         CLASS_NAME_90 = new FString("com.google.appinventor.components.runtime.Button");
         SYM_Button3 = (SimpleSymbol)(new SimpleSymbol("Button3")).readResolve();
         CLASS_NAME_88 = new FString("com.google.appinventor.components.runtime.Button");
         SYM_Button2Click = (SimpleSymbol)(new SimpleSymbol("Button2$Click")).readResolve();
         CLASS_NAME_86 = new FString("com.google.appinventor.components.runtime.Button");
         SYM_Button2 = (SimpleSymbol)(new SimpleSymbol("Button2")).readResolve();
         CLASS_NAME_84 = new FString("com.google.appinventor.components.runtime.Button");
         CLASS_NAME_83 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         SYM_HorizontalArrangement12 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement12")).readResolve();
         CLASS_NAME_81 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         CLASS_NAME_80 = new FString("com.google.appinventor.components.runtime.Label");
         // Built the same way as COLOR_LIGHT_GRAY, as a two-word value with the high word zero; it
         // is Label7's text colour.
         COLOR_GRAY = IntNum.make(new int[] {-7829368, 0});
         SYM_Label7 = (SimpleSymbol)(new SimpleSymbol("Label7")).readResolve();
         CLASS_NAME_77 = new FString("com.google.appinventor.components.runtime.Label");
         CLASS_NAME_76 = new FString("com.google.appinventor.components.runtime.Image");
         SYM_Picture = (SimpleSymbol)(new SimpleSymbol("Picture")).readResolve();
         SYM_Image1 = (SimpleSymbol)(new SimpleSymbol("Image1")).readResolve();
         CLASS_NAME_73 = new FString("com.google.appinventor.components.runtime.Image");
         CLASS_NAME_72 = new FString("com.google.appinventor.components.runtime.Label");
         // Label5's height, set together with its bold 14-point text at startup.
         LABEL5_HEIGHT = IntNum.make(16);
         SYM_boolean = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         SYM_FontBold = (SimpleSymbol)(new SimpleSymbol("FontBold")).readResolve();
         SYM_Label5 = (SimpleSymbol)(new SimpleSymbol("Label5")).readResolve();
         CLASS_NAME_67 = new FString("com.google.appinventor.components.runtime.Label");
         CLASS_NAME_66 = new FString("com.google.appinventor.components.runtime.Label");
         FONT_SIZE = IntNum.make(14);
         SYM_FontSize = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
         SYM_Label6 = (SimpleSymbol)(new SimpleSymbol("Label6")).readResolve();
         CLASS_NAME_62 = new FString("com.google.appinventor.components.runtime.Label");
         SYM_bt2Click = (SimpleSymbol)(new SimpleSymbol("bt2$Click")).readResolve();
         LOC_60 = PairWithPosition.make(SYM_text, LList.Empty, "/tmp/1401064195045_0.1549069471030079-0/youngandroidproject/../src/valvadex/ai_user_example/BT_Robot_RSDP/Screen1.yail", 327762);
         CLASS_NAME_59 = new FString("com.google.appinventor.components.runtime.Button");
         SYM_bt2 = (SimpleSymbol)(new SimpleSymbol("bt2")).readResolve();
         CLASS_NAME_57 = new FString("com.google.appinventor.components.runtime.Button");
         SYM_Click = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
         SYM_bt1Click = (SimpleSymbol)(new SimpleSymbol("bt1$Click")).readResolve();
         LOC_54 = PairWithPosition.make(SYM_text, LList.Empty, "/tmp/1401064195045_0.1549069471030079-0/youngandroidproject/../src/valvadex/ai_user_example/BT_Robot_RSDP/Screen1.yail", 274514);
         SYM_SendText = (SimpleSymbol)(new SimpleSymbol("SendText")).readResolve();
         CLASS_NAME_52 = new FString("com.google.appinventor.components.runtime.Button");
         // Height and width (below) together size each lamp button to 55 wide by 45 high.
         LAMP_BUTTON_HEIGHT = IntNum.make(45);
         LAMP_BUTTON_WIDTH = IntNum.make(55);
         SYM_bt1 = (SimpleSymbol)(new SimpleSymbol("bt1")).readResolve();
         CLASS_NAME_48 = new FString("com.google.appinventor.components.runtime.Button");
         CLASS_NAME_47 = new FString("com.google.appinventor.components.runtime.Label");
         // -65536 in word 0 gives 4294901760, while COLOR_RED holds the same low bits as the signed
         // value -65536.
         COLOR_RED_UNSIGNED = IntNum.make(new int[] {-65536, 0});
         CLASS_NAME_45 = new FString("com.google.appinventor.components.runtime.Label");
         SYM_AfterPicking = (SimpleSymbol)(new SimpleSymbol("AfterPicking")).readResolve();
         SYM_ListPicker1AfterPicking = (SimpleSymbol)(new SimpleSymbol("ListPicker1$AfterPicking")).readResolve();
         // Plain int form of red. Its low 32 bits equal those of COLOR_RED_UNSIGNED, but as an
         // IntNum it is a different, negative number.
         COLOR_RED = IntNum.make(-65536);
         // Connected colour, applied to Label1 by ListPicker1$AfterPicking.
         COLOR_GREEN = IntNum.make(-16711936);
         SYM_IsConnected = (SimpleSymbol)(new SimpleSymbol("IsConnected")).readResolve();
         SYM_TextColor = (SimpleSymbol)(new SimpleSymbol("TextColor")).readResolve();
         SYM_Label1 = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
         LOC_36 = PairWithPosition.make(SYM_text, LList.Empty, "/tmp/1401064195045_0.1549069471030079-0/youngandroidproject/../src/valvadex/ai_user_example/BT_Robot_RSDP/Screen1.yail", 184440);
         SYM_Selection = (SimpleSymbol)(new SimpleSymbol("Selection")).readResolve();
         SYM_Connect = (SimpleSymbol)(new SimpleSymbol("Connect")).readResolve();
         SYM_BeforePicking = (SimpleSymbol)(new SimpleSymbol("BeforePicking")).readResolve();
         SYM_ListPicker1BeforePicking = (SimpleSymbol)(new SimpleSymbol("ListPicker1$BeforePicking")).readResolve();
         SYM_list = (SimpleSymbol)(new SimpleSymbol("list")).readResolve();
         SYM_AddressesAndNames = (SimpleSymbol)(new SimpleSymbol("AddressesAndNames")).readResolve();
         SYM_BluetoothClient1 = (SimpleSymbol)(new SimpleSymbol("BluetoothClient1")).readResolve();
         SYM_Elements = (SimpleSymbol)(new SimpleSymbol("Elements")).readResolve();
         CLASS_NAME_27 = new FString("com.google.appinventor.components.runtime.ListPicker");
         SYM_Height = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         // One size serves as both the picker's width and its height.
         LIST_PICKER_SIZE = IntNum.make(40);
         SYM_Width = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         // Passed as ListPicker1's TextAlignment number.
         ALIGN_LEFT = IntNum.make(0);
         SYM_TextAlignment = (SimpleSymbol)(new SimpleSymbol("TextAlignment")).readResolve();
         SYM_Image = (SimpleSymbol)(new SimpleSymbol("Image")).readResolve();
         SYM_ListPicker1 = (SimpleSymbol)(new SimpleSymbol("ListPicker1")).readResolve();
         CLASS_NAME_18 = new FString("com.google.appinventor.components.runtime.ListPicker");
         CLASS_NAME_17 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         SYM_HorizontalArrangement11 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement11")).readResolve();
         CLASS_NAME_15 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         CLASS_NAME_14 = new FString("com.google.appinventor.components.runtime.Label");
         SYM_Text = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         SYM_Label9 = (SimpleSymbol)(new SimpleSymbol("Label9")).readResolve();
         CLASS_NAME_11 = new FString("com.google.appinventor.components.runtime.Label");
         SYM_Title = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         SYM_ScreenOrientation = (SimpleSymbol)(new SimpleSymbol("ScreenOrientation")).readResolve();
         SYM_Icon = (SimpleSymbol)(new SimpleSymbol("Icon")).readResolve();
         SYM_CloseScreenAnimation = (SimpleSymbol)(new SimpleSymbol("CloseScreenAnimation")).readResolve();
         // LOC_5 and LOC_4 hold the same (text) type list and position. lambda5 and lambda3 pass
         // them for the screen-name argument of open another screen.
         LOC_5 = PairWithPosition.make(SYM_text, LList.Empty, "/tmp/1401064195045_0.1549069471030079-0/youngandroidproject/../src/valvadex/ai_user_example/BT_Robot_RSDP/Screen1.yail", 32901);
         LOC_4 = PairWithPosition.make(SYM_text, LList.Empty, "/tmp/1401064195045_0.1549069471030079-0/youngandroidproject/../src/valvadex/ai_user_example/BT_Robot_RSDP/Screen1.yail", 32901);
         // The global variable holding the screen-switching procedure is bound under this name.
         // Button2$Click and Button3$Click look it up at click time.
         SYM_goToScreen = (SimpleSymbol)(new SimpleSymbol("p$goToScreen")).readResolve();
         // $define always queues a global under this name, and the button handlers pass
         // runtime.$Stthe$Mnnull$Mnvalue$St as the lookup default.
         SYM_theNullValue = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         SYM_getMessage = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         SYM_Screen1 = (SimpleSymbol)(new SimpleSymbol("Screen1")).readResolve();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Declares the whole screen. Each declaration tests the runtime's REPL flag, and any value
    * other than Boolean.FALSE counts as REPL mode. In REPL mode the runtime applies the change at
    * once and its value is written to the context's consumer. Otherwise the declaration is queued
    * for $define.
    */
   public final void run(CallContext ctx) throws Throwable {
      Consumer result = ctx.consumer;
      // The runtime module is required and run first, so its globals, including the REPL flag
      // tested below, exist before any declaration reads them.
      Object runtimeModule = require.find("com.google.youngandroid.runtime");
      Runnable runtimeRunnable;
      try {
         runtimeRunnable = (Runnable)runtimeModule;
      } catch (ClassCastException e) {
         throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
      }
      runtimeRunnable.run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      // The form environment is named after the screen symbol, and the global environment after
      // the same name with -global-vars appended.
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_Screen1).toString());
      FString globalVarsName = mstrings.stringAppend(misc.symbol$To$String(SYM_Screen1), "-global-vars");
      this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      // Cleared here and set again only at the end of $define's run step, so Screen1 is null for
      // the whole of this method.
      Screen1 = null;
      this.form$Mnname$Mnsymbol = SYM_Screen1;
      // All four queues are reset to empty, so a second run starts from nothing instead of adding
      // to an earlier run's entries.
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
      Runnable runtimeRunnableAgain;
      try {
         runtimeRunnableAgain = (Runnable)runtimeModuleAgain;
      } catch (ClassCastException e) {
         throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
      }
      // The runtime module is required and run a second time before the declarations that follow.
      runtimeRunnableAgain.run();
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // REPL mode binds the goToScreen procedure straight into the current form's globals. The
         // queued path stores thunk3 for $define to call.
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_goToScreen, thunk2), result);
      } else {
         addToGlobalVars(SYM_goToScreen, thunk3);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_CloseScreenAnimation, "slidehorizontal", SYM_text);
         runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_Icon, "robot_ispg.png", SYM_text);
         runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_ScreenOrientation, "portrait", SYM_text);
         // Only the last setter's value goes to the consumer; the three earlier property results
         // are dropped.
         Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_Title, "Comando Robot - Jane Roe  V2.0", SYM_text), result);
      } else {
         // Outside the REPL the four screen properties become one Promise. $define forces it after
         // global variables are set and before any component is created.
         addToFormDoAfterCreation(new Promise(thunk5));
      }
      this.Label9 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, CLASS_NAME_11, SYM_Label9, thunk6), result);
      } else {
         // Components are queued in this order, and $define builds them in the same order. A
         // container must be queued before its children, since a child's constructor receives the
         // container looked up by name.
         addToComponents(SYM_Screen1, CLASS_NAME_14, SYM_Label9, thunk7);
      }
      this.HorizontalArrangement11 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, CLASS_NAME_15, SYM_HorizontalArrangement11, Boolean.FALSE), result);
      } else {
         // FALSE in the init-thunk slot means the arrangement has no properties to set, and
         // $define's second pass skips it.
         addToComponents(SYM_Screen1, CLASS_NAME_17, SYM_HorizontalArrangement11, Boolean.FALSE);
      }
      this.ListPicker1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HorizontalArrangement11, CLASS_NAME_18, SYM_ListPicker1, thunk8), result);
      } else {
         // HorizontalArrangement11 was queued just above, so it exists and is bound when
         // ListPicker1 is built inside it.
         addToComponents(SYM_HorizontalArrangement11, CLASS_NAME_27, SYM_ListPicker1, thunk9);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_ListPicker1BeforePicking, this.ListPicker1$BeforePicking);
      } else {
         // The handler is bound under ListPicker1$BeforePicking. That symbol must match the name
         // lookupHandler builds from "ListPicker1" and "BeforePicking", or the event finds no
         // handler.
         addToFormEnvironment(SYM_ListPicker1BeforePicking, this.ListPicker1$BeforePicking);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ListPicker1", "BeforePicking");
      } else {
         // Only recorded here; the EventDispatcher registration happens in $define after run
         // returns.
         addToEvents(SYM_ListPicker1, SYM_BeforePicking);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_ListPicker1AfterPicking, this.ListPicker1$AfterPicking);
      } else {
         addToFormEnvironment(SYM_ListPicker1AfterPicking, this.ListPicker1$AfterPicking);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ListPicker1", "AfterPicking");
      } else {
         addToEvents(SYM_ListPicker1, SYM_AfterPicking);
      }
      this.Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HorizontalArrangement11, CLASS_NAME_45, SYM_Label1, thunk10), result);
      } else {
         // Label1 starts as the red no-connection indicator; ListPicker1$AfterPicking later
         // overwrites its colour and text.
         addToComponents(SYM_HorizontalArrangement11, CLASS_NAME_47, SYM_Label1, thunk11);
      }
      this.bt1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HorizontalArrangement11, CLASS_NAME_48, SYM_bt1, thunk12), result);
      } else {
         addToComponents(SYM_HorizontalArrangement11, CLASS_NAME_52, SYM_bt1, thunk13);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_bt1Click, this.bt1$Click);
      } else {
         addToFormEnvironment(SYM_bt1Click, this.bt1$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "bt1", "Click");
      } else {
         // bt1's click is recorded as the pair (bt1 . Click) and registered in $define.
         addToEvents(SYM_bt1, SYM_Click);
      }
      this.bt2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HorizontalArrangement11, CLASS_NAME_57, SYM_bt2, thunk14), result);
      } else {
         addToComponents(SYM_HorizontalArrangement11, CLASS_NAME_59, SYM_bt2, thunk15);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_bt2Click, this.bt2$Click);
      } else {
         addToFormEnvironment(SYM_bt2Click, this.bt2$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "bt2", "Click");
      } else {
         addToEvents(SYM_bt2, SYM_Click);
      }
      this.Label6 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HorizontalArrangement11, CLASS_NAME_62, SYM_Label6, thunk16), result);
      } else {
         addToComponents(SYM_HorizontalArrangement11, CLASS_NAME_66, SYM_Label6, thunk17);
      }
      this.Label5 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HorizontalArrangement11, CLASS_NAME_67, SYM_Label5, thunk18), result);
      } else {
         addToComponents(SYM_HorizontalArrangement11, CLASS_NAME_72, SYM_Label5, thunk19);
      }
      this.Image1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, CLASS_NAME_73, SYM_Image1, thunk20), result);
      } else {
         // Image1 sits directly on Screen1. Clock1$Timer swaps its Picture to show the last
         // command direction.
         addToComponents(SYM_Screen1, CLASS_NAME_76, SYM_Image1, thunk21);
      }
      this.Label7 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, CLASS_NAME_77, SYM_Label7, thunk22), result);
      } else {
         addToComponents(SYM_Screen1, CLASS_NAME_80, SYM_Label7, thunk23);
      }
      this.HorizontalArrangement12 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, CLASS_NAME_81, SYM_HorizontalArrangement12, Boolean.FALSE), result);
      } else {
         // HorizontalArrangement12 holds Button2 and Button3, so it is queued ahead of them.
         addToComponents(SYM_Screen1, CLASS_NAME_83, SYM_HorizontalArrangement12, Boolean.FALSE);
      }
      this.Button2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HorizontalArrangement12, CLASS_NAME_84, SYM_Button2, thunk24), result);
      } else {
         addToComponents(SYM_HorizontalArrangement12, CLASS_NAME_86, SYM_Button2, thunk25);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_Button2Click, this.Button2$Click);
      } else {
         addToFormEnvironment(SYM_Button2Click, this.Button2$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button2", "Click");
      } else {
         addToEvents(SYM_Button2, SYM_Click);
      }
      this.Button3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HorizontalArrangement12, CLASS_NAME_88, SYM_Button3, thunk26), result);
      } else {
         addToComponents(SYM_HorizontalArrangement12, CLASS_NAME_90, SYM_Button3, thunk27);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_Button3Click, this.Button3$Click);
      } else {
         addToFormEnvironment(SYM_Button3Click, this.Button3$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button3", "Click");
      } else {
         addToEvents(SYM_Button3, SYM_Click);
      }
      this.HorizontalArrangement6 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, CLASS_NAME_92, SYM_HorizontalArrangement6, Boolean.FALSE), result);
      } else {
         // HorizontalArrangement6 is the row for the x and y labels and their values, xacc and
         // yacc.
         addToComponents(SYM_Screen1, CLASS_NAME_94, SYM_HorizontalArrangement6, Boolean.FALSE);
      }
      this.Label3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HorizontalArrangement6, CLASS_NAME_95, SYM_Label3, thunk28), result);
      } else {
         addToComponents(SYM_HorizontalArrangement6, CLASS_NAME_98, SYM_Label3, thunk29);
      }
      this.xacc = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HorizontalArrangement6, CLASS_NAME_99, SYM_xacc, thunk30), result);
      } else {
         addToComponents(SYM_HorizontalArrangement6, CLASS_NAME_102, SYM_xacc, thunk31);
      }
      this.Label4 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HorizontalArrangement6, CLASS_NAME_103, SYM_Label4, thunk32), result);
      } else {
         addToComponents(SYM_HorizontalArrangement6, CLASS_NAME_106, SYM_Label4, thunk33);
      }
      this.yacc = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HorizontalArrangement6, CLASS_NAME_107, SYM_yacc, thunk34), result);
      } else {
         addToComponents(SYM_HorizontalArrangement6, CLASS_NAME_110, SYM_yacc, thunk35);
      }
      this.Label8 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, CLASS_NAME_111, SYM_Label8, Boolean.FALSE), result);
      } else {
         // Label8 is created with no init thunk, so it keeps the Label class defaults.
         addToComponents(SYM_Screen1, CLASS_NAME_113, SYM_Label8, Boolean.FALSE);
      }
      this.BluetoothClient1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, CLASS_NAME_114, SYM_BluetoothClient1, thunk36), result);
      } else {
         // BluetoothClient1 is queued after the controls whose handlers use it. Handlers reach it
         // by name only when they fire, which is after $define has created every component.
         addToComponents(SYM_Screen1, CLASS_NAME_116, SYM_BluetoothClient1, thunk37);
      }
      this.Clock1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, CLASS_NAME_117, SYM_Clock1, thunk38), result);
      } else {
         // Clock1's TimerInterval is set through its init thunk in $define's second pass.
         addToComponents(SYM_Screen1, CLASS_NAME_121, SYM_Clock1, thunk39);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_Clock1Timer, this.Clock1$Timer);
      } else {
         addToFormEnvironment(SYM_Clock1Timer, this.Clock1$Timer);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Clock1", "Timer");
      } else {
         addToEvents(SYM_Clock1, SYM_Timer);
      }
      this.AccelerometerSensor1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, CLASS_NAME_141, SYM_AccelerometerSensor1, Boolean.FALSE), result);
      } else {
         // AccelerometerSensor1 gets no init thunk. Clock1$Timer reads XAccel and YAccel from it
         // by name on each tick.
         addToComponents(SYM_Screen1, CLASS_NAME_142, SYM_AccelerometerSensor1, Boolean.FALSE);
      }
      // Called last, once every declaration has been applied or queued.
      runtime.initRuntime();
   }

   /**
    * Opens the screen named by the argument and then closes the current one, in that order,
    * returning the close-screen result. The argument is type-checked as text through LOC_4.
    */
   static Object lambda3(Object screen) throws Throwable {
      runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1(screen), LOC_4, "open another screen");
      return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
   }

   /**
    * Returns the thunk4 procedure itself without calling it. It is null until a Screen1 has been
    * constructed.
    */
   static Procedure lambda4() {
      return thunk4;
   }

   /**
    * Same steps as lambda3, with LOC_5 as the argument-type list.
    */
   static Object lambda5(Object screen) throws Throwable {
      runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1(screen), LOC_5, "open another screen");
      return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
   }

   /**
    * Sets the screen's close animation, icon, orientation and title in that order, and returns
    * only the title setter's result.
    */
   static Object lambda6() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_CloseScreenAnimation, "slidehorizontal", SYM_text);
      runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_Icon, "robot_ispg.png", SYM_text);
      runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_ScreenOrientation, "portrait", SYM_text);
      return runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_Title, "Comando Robot - Jane Roe  V2.0", SYM_text);
   }

   /**
    * Sets Label9's text to the accelerometer-mode banner. lambda8 has the same body.
    */
   static Object lambda7() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_Label9, SYM_Text, ">>> MODO ACELEROMETRO <<<", SYM_text);
   }

   static Object lambda8() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_Label9, SYM_Text, ">>> MODO ACELEROMETRO <<<", SYM_text);
   }

   /**
    * Sets the picker's image and alignment, then makes it 40 by 40 using LIST_PICKER_SIZE for both
    * sides. lambda9 has the same body.
    */
   static Object lambda10() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_ListPicker1, SYM_Image, "bt.jpg", SYM_text);
      runtime.setAndCoerceProperty$Ex(SYM_ListPicker1, SYM_TextAlignment, ALIGN_LEFT, SYM_number);
      runtime.setAndCoerceProperty$Ex(SYM_ListPicker1, SYM_Width, LIST_PICKER_SIZE, SYM_number);
      return runtime.setAndCoerceProperty$Ex(SYM_ListPicker1, SYM_Height, LIST_PICKER_SIZE, SYM_number);
   }

   static Object lambda9() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_ListPicker1, SYM_Image, "bt.jpg", SYM_text);
      runtime.setAndCoerceProperty$Ex(SYM_ListPicker1, SYM_TextAlignment, ALIGN_LEFT, SYM_number);
      runtime.setAndCoerceProperty$Ex(SYM_ListPicker1, SYM_Width, LIST_PICKER_SIZE, SYM_number);
      return runtime.setAndCoerceProperty$Ex(SYM_ListPicker1, SYM_Height, LIST_PICKER_SIZE, SYM_number);
   }

   /**
    * Runs each time the picker is about to open. It copies BluetoothClient1.AddressesAndNames into
    * Elements, so the list shows the client's current entries rather than a list fixed at startup.
    */
   public Object ListPicker1$BeforePicking() throws Throwable {
      // Each handler calls setThisForm first, so the property and method calls that follow resolve
      // against this form.
      runtime.setThisForm();
      return runtime.setAndCoerceProperty$Ex(SYM_ListPicker1, SYM_Elements, runtime.getProperty$1(SYM_BluetoothClient1, SYM_AddressesAndNames), SYM_list);
   }

   /**
    * Tries to connect to the chosen entry, then sets Label1 from IsConnected, so the final label
    * reflects the link state, not just whether Connect succeeded. For example, if Connect returns
    * false but IsConnected is true, the label still ends green with "Ligado".
    */
   public Object ListPicker1$AfterPicking() throws Throwable {
      runtime.setThisForm();
      // Any Connect result other than Boolean.FALSE counts as success and turns the label green at
      // once.
      if (runtime.callComponentMethod(SYM_BluetoothClient1, SYM_Connect, LList.list1(runtime.getProperty$1(SYM_ListPicker1, SYM_Selection)), LOC_36) != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_TextColor, COLOR_GREEN, SYM_number);
         runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_Text, "Ligado", SYM_text);
      }

      Object result;
      // Checked again whatever Connect returned. A failed connect lands in the else branch and
      // shows red "Sem Ligação".
      if (runtime.getProperty$1(SYM_BluetoothClient1, SYM_IsConnected) != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_TextColor, COLOR_GREEN, SYM_number);
         result = runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_Text, "Ligado", SYM_text);
      } else {
         runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_TextColor, COLOR_RED, SYM_number);
         result = runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_Text, "Sem Liga\u00e7\u00e3o", SYM_text);
      }

      // The value of the last Text setter from whichever branch ran.
      return result;
   }

   /**
    * Startup state for Label1: the no-connection text in red, using the unsigned red. lambda12 has
    * the same body.
    */
   static Object lambda11() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_Text, "Sem Liga\u00e7\u00e3o", SYM_text);
      return runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_TextColor, COLOR_RED_UNSIGNED, SYM_number);
   }

   static Object lambda12() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_Text, "Sem Liga\u00e7\u00e3o", SYM_text);
      return runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_TextColor, COLOR_RED_UNSIGNED, SYM_number);
   }

   /**
    * Gives bt1 its lamp image and its 55 by 45 size. lambda14 has the same body.
    */
   static Object lambda13() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_bt1, SYM_Image, "Lampada.png", SYM_text);
      runtime.setAndCoerceProperty$Ex(SYM_bt1, SYM_Width, LAMP_BUTTON_WIDTH, SYM_number);
      return runtime.setAndCoerceProperty$Ex(SYM_bt1, SYM_Height, LAMP_BUTTON_HEIGHT, SYM_number);
   }

   static Object lambda14() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_bt1, SYM_Image, "Lampada.png", SYM_text);
      runtime.setAndCoerceProperty$Ex(SYM_bt1, SYM_Width, LAMP_BUTTON_WIDTH, SYM_number);
      return runtime.setAndCoerceProperty$Ex(SYM_bt1, SYM_Height, LAMP_BUTTON_HEIGHT, SYM_number);
   }

   /**
    * Sends the one-character text "1" over BluetoothClient1, type-checked as text through LOC_54.
    */
   public Object bt1$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(SYM_BluetoothClient1, SYM_SendText, LList.list1("1"), LOC_54);
   }

   /**
    * Gives bt2 its image and the same 55 by 45 size as bt1. lambda16 has the same body.
    */
   static Object lambda15() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_bt2, SYM_Image, "lp2.jpg", SYM_text);
      runtime.setAndCoerceProperty$Ex(SYM_bt2, SYM_Width, LAMP_BUTTON_WIDTH, SYM_number);
      return runtime.setAndCoerceProperty$Ex(SYM_bt2, SYM_Height, LAMP_BUTTON_HEIGHT, SYM_number);
   }

   static Object lambda16() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_bt2, SYM_Image, "lp2.jpg", SYM_text);
      runtime.setAndCoerceProperty$Ex(SYM_bt2, SYM_Width, LAMP_BUTTON_WIDTH, SYM_number);
      return runtime.setAndCoerceProperty$Ex(SYM_bt2, SYM_Height, LAMP_BUTTON_HEIGHT, SYM_number);
   }

   /**
    * Sends "0" over BluetoothClient1, the counterpart of bt1's "1".
    */
   public Object bt2$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(SYM_BluetoothClient1, SYM_SendText, LList.list1("0"), LOC_60);
   }

   /**
    * Labels the sensor-value row "Sensor:" at 14 points. lambda18 has the same body.
    */
   static Object lambda17() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_Label6, SYM_FontSize, FONT_SIZE, SYM_number);
      return runtime.setAndCoerceProperty$Ex(SYM_Label6, SYM_Text, "Sensor:", SYM_text);
   }

   static Object lambda18() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_Label6, SYM_FontSize, FONT_SIZE, SYM_number);
      return runtime.setAndCoerceProperty$Ex(SYM_Label6, SYM_Text, "Sensor:", SYM_text);
   }

   /**
    * Label5 starts at "0", bold, 14 points and 16 high. Clock1$Timer later replaces its text with
    * the received Bluetooth text. lambda20 has the same body.
    */
   static Object lambda19() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_Label5, SYM_FontBold, Boolean.TRUE, SYM_boolean);
      runtime.setAndCoerceProperty$Ex(SYM_Label5, SYM_FontSize, FONT_SIZE, SYM_number);
      runtime.setAndCoerceProperty$Ex(SYM_Label5, SYM_Text, "0", SYM_text);
      return runtime.setAndCoerceProperty$Ex(SYM_Label5, SYM_Height, LABEL5_HEIGHT, SYM_number);
   }

   static Object lambda20() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_Label5, SYM_FontBold, Boolean.TRUE, SYM_boolean);
      runtime.setAndCoerceProperty$Ex(SYM_Label5, SYM_FontSize, FONT_SIZE, SYM_number);
      runtime.setAndCoerceProperty$Ex(SYM_Label5, SYM_Text, "0", SYM_text);
      return runtime.setAndCoerceProperty$Ex(SYM_Label5, SYM_Height, LABEL5_HEIGHT, SYM_number);
   }

   /**
    * Starts Image1 on s_normal.png, the same picture Clock1$Timer shows in its neutral branch.
    * lambda22 has the same body.
    */
   static Object lambda21() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_Image1, SYM_Picture, "s_normal.png", SYM_text);
   }

   static Object lambda22() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_Image1, SYM_Picture, "s_normal.png", SYM_text);
   }

   /**
    * Sets Label7's text colour to COLOR_GRAY. lambda24 has the same body.
    */
   static Object lambda23() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_Label7, SYM_TextColor, COLOR_GRAY, SYM_number);
   }

   static Object lambda24() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_Label7, SYM_TextColor, COLOR_GRAY, SYM_number);
   }

   /**
    * Captions Button2 "Manual". lambda26 has the same body.
    */
   static Object lambda25() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_Button2, SYM_Text, "Manual", SYM_text);
   }

   static Object lambda26() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_Button2, SYM_Text, "Manual", SYM_text);
   }

   /**
    * Fetches the screen-switching procedure from the globals at click time, defaulting to the null
    * value, and applies it to "Screen2".
    */
   public Object Button2$Click() throws Throwable {
      runtime.setThisForm();
      return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_goToScreen, runtime.$Stthe$Mnnull$Mnvalue$St), "Screen2");
   }

   /**
    * Captions Button3 "Sobre". lambda28 has the same body.
    */
   static Object lambda27() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_Button3, SYM_Text, "Sobre", SYM_text);
   }

   static Object lambda28() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_Button3, SYM_Text, "Sobre", SYM_text);
   }

   /**
    * Same lookup as Button2$Click, but applied to "Screen3".
    */
   public Object Button3$Click() throws Throwable {
      runtime.setThisForm();
      return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_goToScreen, runtime.$Stthe$Mnnull$Mnvalue$St), "Screen3");
   }

   /**
    * Bold "x:" caption in light gray for the x reading. lambda30 has the same body.
    */
   static Object lambda29() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_Label3, SYM_FontBold, Boolean.TRUE, SYM_boolean);
      runtime.setAndCoerceProperty$Ex(SYM_Label3, SYM_Text, "x:", SYM_text);
      return runtime.setAndCoerceProperty$Ex(SYM_Label3, SYM_TextColor, COLOR_LIGHT_GRAY, SYM_number);
   }

   static Object lambda30() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_Label3, SYM_FontBold, Boolean.TRUE, SYM_boolean);
      runtime.setAndCoerceProperty$Ex(SYM_Label3, SYM_Text, "x:", SYM_text);
      return runtime.setAndCoerceProperty$Ex(SYM_Label3, SYM_TextColor, COLOR_LIGHT_GRAY, SYM_number);
   }

   /**
    * xacc shows "0" in light gray until the first timer tick writes XAccel into it. lambda32 has
    * the same body.
    */
   static Object lambda31() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_xacc, SYM_Text, "0", SYM_text);
      return runtime.setAndCoerceProperty$Ex(SYM_xacc, SYM_TextColor, COLOR_LIGHT_GRAY, SYM_number);
   }

   static Object lambda32() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_xacc, SYM_Text, "0", SYM_text);
      return runtime.setAndCoerceProperty$Ex(SYM_xacc, SYM_TextColor, COLOR_LIGHT_GRAY, SYM_number);
   }

   /**
    * The two leading spaces in "  y:" keep it apart from the x value in the same row. lambda34 has
    * the same body.
    */
   static Object lambda33() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_Label4, SYM_FontBold, Boolean.TRUE, SYM_boolean);
      runtime.setAndCoerceProperty$Ex(SYM_Label4, SYM_Text, "  y:", SYM_text);
      return runtime.setAndCoerceProperty$Ex(SYM_Label4, SYM_TextColor, COLOR_LIGHT_GRAY, SYM_number);
   }

   static Object lambda34() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_Label4, SYM_FontBold, Boolean.TRUE, SYM_boolean);
      runtime.setAndCoerceProperty$Ex(SYM_Label4, SYM_Text, "  y:", SYM_text);
      return runtime.setAndCoerceProperty$Ex(SYM_Label4, SYM_TextColor, COLOR_LIGHT_GRAY, SYM_number);
   }

   /**
    * yacc shows "0" until the first tick writes YAccel. lambda36 has the same body.
    */
   static Object lambda35() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_yacc, SYM_Text, "0", SYM_text);
      return runtime.setAndCoerceProperty$Ex(SYM_yacc, SYM_TextColor, COLOR_LIGHT_GRAY, SYM_number);
   }

   static Object lambda36() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_yacc, SYM_Text, "0", SYM_text);
      return runtime.setAndCoerceProperty$Ex(SYM_yacc, SYM_TextColor, COLOR_LIGHT_GRAY, SYM_number);
   }

   /**
    * Sets BluetoothClient1's HighByteFirst to true during $define's second pass, before any
    * handler can send. lambda38 has the same body.
    */
   static Object lambda37() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_BluetoothClient1, SYM_HighByteFirst, Boolean.TRUE, SYM_boolean);
   }

   static Object lambda38() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_BluetoothClient1, SYM_HighByteFirst, Boolean.TRUE, SYM_boolean);
   }

   /**
    * Sets Clock1's TimerInterval to 200. lambda40 has the same body.
    */
   static Object lambda39() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_Clock1, SYM_TimerInterval, TIMER_INTERVAL, SYM_number);
   }

   static Object lambda40() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_Clock1, SYM_TimerInterval, TIMER_INTERVAL, SYM_number);
   }

   /**
    * On each tick it shows both accelerations, then sends one command while connected. The tests
    * run in a fixed order: Y above 2 sends B, Y below -2 sends F, X above 2 sends L, X below -2
    * sends R, and anything else sends S. So Y outranks X. For example, X=3 and Y=2.5 sends B. X=-3
    * and Y=1 passes all Y tests and sends R with s_dir.png.
    */
   public Object Clock1$Timer() throws Throwable {
      runtime.setThisForm();
      // Both labels update every tick, even when not connected.
      runtime.setAndCoerceProperty$Ex(SYM_xacc, SYM_Text, runtime.getProperty$1(SYM_AccelerometerSensor1, SYM_XAccel), SYM_text);
      runtime.setAndCoerceProperty$Ex(SYM_yacc, SYM_Text, runtime.getProperty$1(SYM_AccelerometerSensor1, SYM_YAccel), SYM_text);
      Object result;
      // When not connected nothing is sent, the image is left as it was, and the method returns
      // Values.empty.
      if (runtime.getProperty$1(SYM_BluetoothClient1, SYM_IsConnected) != Boolean.FALSE) {
         // Each test reads YAccel or XAccel again, so the compared value can differ from the one
         // just written to the labels.
         if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.getProperty$1(SYM_AccelerometerSensor1, SYM_YAccel), TILT_THRESHOLD), LOC_126, ">") != Boolean.FALSE) {
            runtime.callComponentMethod(SYM_BluetoothClient1, SYM_SendText, LList.list1("B"), LOC_127);
            result = runtime.setAndCoerceProperty$Ex(SYM_Image1, SYM_Picture, "s_baixo.png", SYM_text);
         } else if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.getProperty$1(SYM_AccelerometerSensor1, SYM_YAccel), NEGATIVE_TILT_THRESHOLD), LOC_129, "<") != Boolean.FALSE) {
            runtime.callComponentMethod(SYM_BluetoothClient1, SYM_SendText, LList.list1("F"), LOC_130);
            result = runtime.setAndCoerceProperty$Ex(SYM_Image1, SYM_Picture, "s_cima.png", SYM_text);
         } else if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.getProperty$1(SYM_AccelerometerSensor1, SYM_XAccel), TILT_THRESHOLD), LOC_131, ">") != Boolean.FALSE) {
            runtime.callComponentMethod(SYM_BluetoothClient1, SYM_SendText, LList.list1("L"), LOC_132);
            result = runtime.setAndCoerceProperty$Ex(SYM_Image1, SYM_Picture, "s_esq.png", SYM_text);
         } else if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.getProperty$1(SYM_AccelerometerSensor1, SYM_XAccel), NEGATIVE_TILT_THRESHOLD), LOC_133, "<") != Boolean.FALSE) {
            runtime.callComponentMethod(SYM_BluetoothClient1, SYM_SendText, LList.list1("R"), LOC_134);
            result = runtime.setAndCoerceProperty$Ex(SYM_Image1, SYM_Picture, "s_dir.png", SYM_text);
         } else {
            runtime.callComponentMethod(SYM_BluetoothClient1, SYM_SendText, LList.list1("S"), LOC_135);
            runtime.setAndCoerceProperty$Ex(SYM_Image1, SYM_Picture, "s_normal.png", SYM_text);
            // BytesAvailableToReceive runs first, and its count is passed to ReceiveText, so the
            // call asks for everything buffered at that moment and puts it in Label5.
            result = runtime.setAndCoerceProperty$Ex(SYM_Label5, SYM_Text, runtime.callComponentMethod(SYM_BluetoothClient1, SYM_ReceiveText, LList.list1(runtime.callComponentMethod(SYM_BluetoothClient1, SYM_BytesAvailableToReceive, LList.Empty, LList.Empty)), LOC_138), SYM_text);
         }
      } else {
         result = Values.empty;
      }

      return result;
   }

   // Logging is intentionally a no-op.
   public void androidLogForm(Object message) {}

   /**
    * Builds the log message first; androidLogForm discards it. The put replaces any earlier
    * binding of the same name.
    */
   public void addToFormEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
      this.form$Mnenvironment.put(name, object);
   }

   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      // Only consults the environment once it has been created.
      // An unbound name also returns defaultValue, so a caller cannot tell an unbound name from
      // one bound to a value equal to the default.
      return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
   }

   /**
    * Reads form-environment without a null check, so it needs run to have created the environment
    * first.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.form$Mnenvironment.isBound(name);
   }

   /**
    * Same pattern as addToFormEnvironment, but writes into the global-variable environment.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
      this.global$Mnvar$Mnenvironment.put(name, object);
   }

   /**
    * Conses the pair (component . event) onto the front. $define walks this list newest first
    * without reversing it.
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
   }

   /**
    * Conses the four-element descriptor onto the front, so the list is newest first until $define
    * reverses it.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
   }

   /**
    * Queues a (symbol thunk) pair; the thunk is called later, in $define, not here.
    */
   public void addToGlobalVars(Object var, Object valThunk) {
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Conses the promise onto the front; $define reverses the list before forcing, so the earliest
    * promise runs first.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
   }

   /**
    * Converts the error to its string, or passes null for a null error, before handing it to
    * RetValManager.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * A non-Throwable argument raises WrongType. The outer catch sends that, and any other failure
    * while reporting, back out through rethrow.
    */
   public void processException(Object ex) {
      try {
         Throwable throwable;
         try {
            throwable = (Throwable)ex;
         } catch (ClassCastException e) {
            throw new WrongType(e, "com.google.appinventor.components.runtime.ReplApplication.reportError(java.lang.Throwable)", 1, ex);
         }
         ReplApplication.reportError(throwable);
         // The message is fetched by calling getMessage through Kawa's named-part lookup rather
         // than a direct Java call.
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_getMessage));
         // The dialog title is the YailRuntimeError's error type when there is one, otherwise
         // "Runtime Error", and its button reads "End Application".
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Returns true only when a handler ran without throwing.
    */
   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      boolean handled = false;
      // The registered name is turned into a symbol so it can be looked up among the form's
      // bindings.
      SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      if (this.isBoundInFormEnvironment(registeredObject)) {
         // The bound object must be this exact component instance (==). A name bound to a
         // different object leaves the event unhandled and still registered.
         if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
            Object handler = this.lookupHandler(registeredComponentName, eventName);
            try {
               // The event's argument array becomes a Scheme list and is spread as the handler's
               // arguments.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (Throwable exception) {
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
            }
         }
      } else {
         // If the component's name is not bound in this form, the event is unregistered, so this
         // form no longer receives it.
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }
      return handled;
   }

   /**
    * Joins the component and event names with EventDispatcher.makeFullEventName and looks up the
    * result. With the one-argument lookup an unbound handler comes back as Boolean.FALSE.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
   }

   /**
    * Does the queued work in a fixed order: run the declarations, publish the form, register
    * events, set global variables, force deferred screen properties, then create components, run
    * their init thunks and initialize them. Each step relies on the one before it.
    */
   @Override
   public void $define() {
      try {
         // Scheme defaults are set first, so the declarations in run use the Scheme language.
         Language.setDefaults(Scheme.getInstance());

         try {
            // Calls the no-argument run, which sends all REPL-mode output to a void consumer. An
            // Exception here is logged and reported, and setup carries on with whatever was
            // queued.
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         Screen1 = this;
         // Screen1 must be bound before components are created, because top-level components name
         // Screen1 as their container.
         this.addToFormEnvironment(SYM_Screen1, this);
         Object events = this.events$Mnto$Mnregister;

         // Walks the events queue newest first and registers each (component . event) pair with
         // EventDispatcher for this form.
         while (events != LList.Empty) {
            Pair pair;
            try {
               pair = (Pair)events;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, events);
            }

            Object eventInfo = pair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String componentNameText = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
            events = pair.getCdr();
         }

         try {
            // Pushed last, so after the reverse below the null value is created after goToScreen.
            this.addToGlobalVars(SYM_theNullValue, thunk1);
            Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);

            while (varValPairs != LList.Empty) {
               Pair pair;
               try {
                  pair = (Pair)varValPairs;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, varValPairs);
               }

               Object varVal = pair.getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);
               Symbol varSymbol;
               try {
                  varSymbol = (Symbol)var;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, var);
               }

               // Each thunk is called now, and its return value, not the thunk itself, becomes the
               // global's value.
               this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
               varValPairs = pair.getCdr();
            }

            // Forces the deferred screen-property promises oldest first. This happens before any
            // component exists.
            Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);

            while (afterCreation != LList.Empty) {
               Pair pair;
               try {
                  pair = (Pair)afterCreation;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, afterCreation);
               }

               misc.force(pair.getCar());
               afterCreation = pair.getCdr();
            }

            // Reversed once and reused by all three passes, so every pass sees components in
            // declaration order.
            LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
            Object descriptors = componentDescriptors;

            while (descriptors != LList.Empty) {
               Pair pair;
               try {
                  pair = (Pair)descriptors;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, descriptors);
               }

               Object componentInfo = pair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol)containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }

               // The container must already be bound. A missing one comes back as Boolean.FALSE
               // and is passed to the constructor in its place.
               Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
               // Constructs the class named by the descriptor's type string, passing the container
               // as the argument.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Stores the new component in the Java field whose name matches the component
               // symbol, such as this.bt1.
               SlotSet.setField.apply3(this, componentName, componentObject);
               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol)componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }

               this.addToFormEnvironment(componentSymbol, componentObject);
               descriptors = pair.getCdr();
            }

            descriptors = componentDescriptors;

            // Second pass: init thunks run only after every component exists, so a setter that
            // touches another component finds it bound.
            while (descriptors != LList.Empty) {
               Pair pair;
               try {
                  pair = (Pair)descriptors;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, descriptors);
               }

               Object componentInfo = pair.getCar();
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // FALSE marks a component with no init thunk, and it is skipped.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }

               descriptors = pair.getCdr();
            }

            descriptors = componentDescriptors;

            // Third pass: each component object, read back from its field, is handed to
            // callInitialize in declaration order.
            while (descriptors != LList.Empty) {
               Pair pair;
               try {
                  pair = (Pair)descriptors;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, descriptors);
               }

               Object componentInfo = pair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               this.callInitialize(SlotGet.field.apply2(this, componentName));
               descriptors = pair.getCdr();
            }
         } catch (YailRuntimeError exception) {
            this.processException(exception);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Turns each symbol argument into a string, joins them with Scheme's string-append and returns
    * the interned result. For example, the symbols bt1 and $Click give the symbol bt1$Click. An
    * argument that is not a Symbol raises WrongType.
    */
   public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
      Procedure stringAppend = (Procedure)Scheme.getInstance().getEnvironment().get(misc.string$To$Symbol("string-append"));
      LList names = LList.Empty;
      Object remaining = LList.makeList(argsArray, 0);

      // Names are pushed onto the front while walking, so the list is built reversed.
      while (remaining != LList.Empty) {
         Pair pair;
         try {
            pair = (Pair)remaining;
         } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, remaining);
         }

         remaining = pair.getCdr();
         Object element = pair.getCar();

         Symbol symbol;
         try {
            symbol = (Symbol)element;
         } catch (ClassCastException e) {
            throw new WrongType(e, "symbol->string", 1, element);
         }

         names = Pair.make(misc.symbol$To$String(symbol), names);
      }

      // reverseInPlace puts the names back in argument order before they are joined.
      Object appended = Scheme.apply.apply2(stringAppend, LList.reverseInPlace(names));

      CharSequence sequence;
      try {
         sequence = (CharSequence)appended;
      } catch (ClassCastException e) {
         throw new WrongType(e, "string->symbol", 1, appended);
      }

      return misc.string$To$Symbol(sequence);
   }

   /**
    * Returns Java null.
    */
   static Object lambda2() {
      return null;
   }

   /**
    * Builds every ModuleMethod on one shared frame, each with its own index.
    */
   public Screen1() {
      // Registers this instance as a Kawa module before any procedure is created.
      ModuleInfo.register(this);
      Screen1$frame frame = new Screen1$frame();
      // The frame keeps this instance as $main, so the ModuleMethods created on it call back into
      // this object.
      frame.$main = this;
      this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, SYM_androidLogFormName, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, SYM_addToFormEnvironmentName, 8194);
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_lookupInFormEnvironmentName, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_isBoundInFormEnvironmentName, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, SYM_addToGlobalVarEnvironmentName, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, SYM_addToEventsName, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, SYM_addToComponentsName, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, SYM_addToGlobalVarsName, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, SYM_addToFormDoAfterCreationName, 4097);
      this.send$Mnerror = new ModuleMethod(frame, 11, SYM_sendErrorName, 4097);
      this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 13, SYM_dispatchEventName, 16388);
      this.lookup$Mnhandler = new ModuleMethod(frame, 14, SYM_lookupHandlerName, 8194);
      // thunk1 is created here with a source-location property set, and $define queues it as the
      // value thunk for *the-null-value*.
      ModuleMethod nullValueThunk = new ModuleMethod(frame, 15, null, 0);
      nullValueThunk.setProperty("source-location", "/tmp/runtime9076710052613245207.scm:541");
      thunk1 = nullValueThunk;
      this.$define = new ModuleMethod(frame, 16, "$define", 0);
      thunk2 = new ModuleMethod(frame, 17, null, 4097);
      thunk4 = new ModuleMethod(frame, 18, null, 4097);
      thunk3 = new ModuleMethod(frame, 19, null, 0);
      thunk5 = new ModuleMethod(frame, 20, null, 0);
      thunk6 = new ModuleMethod(frame, 21, null, 0);
      thunk7 = new ModuleMethod(frame, 22, null, 0);
      thunk8 = new ModuleMethod(frame, 23, null, 0);
      thunk9 = new ModuleMethod(frame, 24, null, 0);
      this.ListPicker1$BeforePicking = new ModuleMethod(frame, 25, SYM_ListPicker1BeforePicking, 0);
      this.ListPicker1$AfterPicking = new ModuleMethod(frame, 26, SYM_ListPicker1AfterPicking, 0);
      thunk10 = new ModuleMethod(frame, 27, null, 0);
      thunk11 = new ModuleMethod(frame, 28, null, 0);
      thunk12 = new ModuleMethod(frame, 29, null, 0);
      thunk13 = new ModuleMethod(frame, 30, null, 0);
      this.bt1$Click = new ModuleMethod(frame, 31, SYM_bt1Click, 0);
      thunk14 = new ModuleMethod(frame, 32, null, 0);
      thunk15 = new ModuleMethod(frame, 33, null, 0);
      this.bt2$Click = new ModuleMethod(frame, 34, SYM_bt2Click, 0);
      thunk16 = new ModuleMethod(frame, 35, null, 0);
      thunk17 = new ModuleMethod(frame, 36, null, 0);
      thunk18 = new ModuleMethod(frame, 37, null, 0);
      thunk19 = new ModuleMethod(frame, 38, null, 0);
      thunk20 = new ModuleMethod(frame, 39, null, 0);
      thunk21 = new ModuleMethod(frame, 40, null, 0);
      thunk22 = new ModuleMethod(frame, 41, null, 0);
      thunk23 = new ModuleMethod(frame, 42, null, 0);
      thunk24 = new ModuleMethod(frame, 43, null, 0);
      thunk25 = new ModuleMethod(frame, 44, null, 0);
      this.Button2$Click = new ModuleMethod(frame, 45, SYM_Button2Click, 0);
      thunk26 = new ModuleMethod(frame, 46, null, 0);
      thunk27 = new ModuleMethod(frame, 47, null, 0);
      this.Button3$Click = new ModuleMethod(frame, 48, SYM_Button3Click, 0);
      thunk28 = new ModuleMethod(frame, 49, null, 0);
      thunk29 = new ModuleMethod(frame, 50, null, 0);
      thunk30 = new ModuleMethod(frame, 51, null, 0);
      thunk31 = new ModuleMethod(frame, 52, null, 0);
      thunk32 = new ModuleMethod(frame, 53, null, 0);
      thunk33 = new ModuleMethod(frame, 54, null, 0);
      thunk34 = new ModuleMethod(frame, 55, null, 0);
      thunk35 = new ModuleMethod(frame, 56, null, 0);
      thunk36 = new ModuleMethod(frame, 57, null, 0);
      thunk37 = new ModuleMethod(frame, 58, null, 0);
      thunk38 = new ModuleMethod(frame, 59, null, 0);
      thunk39 = new ModuleMethod(frame, 60, null, 0);
      this.Clock1$Timer = new ModuleMethod(frame, 61, SYM_Clock1Timer, 0);
   }

   /**
    * Uses Boolean.FALSE as the default. An unbound name never equals a Component, so
    * dispatchEvent's == test fails for it.
    */
   public Object lookupInFormEnvironment(Symbol name) {
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   /**
    * Runs run(CallContext) with the consumer swapped for VoidConsumer.instance, so values written
    * during the declarations are discarded.
    */
   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      context.consumer = VoidConsumer.instance;

      Throwable failure;
      try {
         this.run(context);
         failure = null;
      } catch (Throwable thrown) {
         failure = thrown;
      }

      // The original consumer and any failure caught above are passed to ModuleBody.runCleanup;
      // the failure is not rethrown in this method itself.
      ModuleBody.runCleanup(context, failure, consumer);
   }

   /**
    * Throws the given Throwable unchanged, checked or not, without wrapping it or declaring it.
    * The RuntimeException return type lets callers write throw rethrow(x), but the method never
    * returns.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
