/*
 * Drives Screen1 under Robolectric as a user would: each test starts the launcher activity, taps
 * views, answers dialogs, feeds the shadow accelerometer and reads what reached the shadow
 * Bluetooth socket. Before each test the phone gets the Bluetooth permission, an accelerometer and
 * two paired devices. After each test the runtime's companion flag is reset; only the companion
 * test sets it. pick() and connected() link to a device through the list picker's dialog, sent()
 * drains the robot's socket, and tilt() sends a reading and then runs the main looper for 200 ms.
 * The last tests call Screen1's own dispatch and symbol methods directly.
 */
package valvadex.ai_ricardo_aa_sousa85.BT_Robot_RSDP;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure0;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Set;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** Screen1 started as the launcher starts it, used as a person would. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
   /**
    * Entry text as the stub BluetoothClient lists it, address then name; Connect uses only the
    * part before the first space.
    */
   private static final String ROBOT = "00:11:22:33:44:55 Robot";
   /**
    * Opaque ARGB colors, compared with a label's current text color.
    */
   private static final int RED = 0xFFFF0000;
   private static final int GREEN = 0xFF00FF00;
   private final Application app = RuntimeEnvironment.getApplication();
   private final BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
   private final SensorManager sensors = app.getSystemService(SensorManager.class);
   /**
    * Added to the sensor manager in phone(), so AccelerometerSensor finds it as the default
    * accelerometer.
    */
   private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

   @Before
   public void phone() {
      // Granted before start so BluetoothClient asks for nothing; pickingListsThePairedDevices
      // denies it first to see the request.
      shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
      shadowOf(sensors).addSensor(accelerometer);
      // Set.of gives no iteration order, so tests find an entry by its text, not its position.
      shadowOf(adapter).setBondedDevices(Set.of(device("00:11:22:33:44:55", "Robot"), device("00:11:22:33:44:66", "Toy")));
   }

   @After
   public void noCompanion() {
      // The flag is static and outlives a test, so it is set back to false after each one.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   }

   private static BluetoothDevice device(String address, String name) {
      BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
      shadowOf(device).setName(name);
      return device;
   }

   private static Screen1 start() throws Exception {
      // setup() runs the whole start-up, so the returned screen already has its components.
      return (Screen1)Launcher.controller().setup().get();
   }

   private static void pick(Screen1 screen, String entry) {
      // Tapping the picker opens its choices as an alert dialog, which the shadow keeps as the
      // latest one.
      screen.ListPicker1.getView().performClick();
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      // The entry must be among the items, since indexOf gives -1 for text not listed.
      shadowOf(dialog).clickOnItem(Arrays.asList(shadowOf(dialog).getItems()).indexOf(entry));
   }

   private static Screen1 connected() throws Exception {
      Screen1 screen = start();
      pick(screen, ROBOT);
      return screen;
   }

   /** The robot's end of the link: Robolectric hands every connection the same socket. */
   private BluetoothSocket socket() throws IOException {
      // The address is the robot's, and the UUID is the serial-port one the stub BluetoothClient
      // connects with.
      return adapter.getRemoteDevice("00:11:22:33:44:55").createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
   }

   /** What the app has sent to the robot since the last call. */
   private String sent() throws IOException {
      InputStream sink = shadowOf(socket()).getOutputStreamSink();
      // Reading exactly available() bytes empties the sink without blocking; new String uses the
      // platform charset, which is enough for one-letter commands.
      byte[] bytes = new byte[sink.available()];
      sink.read(bytes);
      return new String(bytes);
   }

   private static String text(AndroidViewComponent component) {
      return ((TextView)component.getView()).getText().toString();
   }

   private static int color(AndroidViewComponent component) {
      return ((TextView)component.getView()).getCurrentTextColor();
   }

   /** The placeholders differ in height, so the height tells which one Image1 shows. */
   private void assertPicture(String asset, Screen1 screen) throws IOException {
      try (InputStream in = app.getAssets().open(asset)) {
         BitmapDrawable shown = (BitmapDrawable)((ImageView)screen.Image1.getView()).getDrawable();
         // Compares the height of the decoded asset with the height of the bitmap Image1 holds,
         // and the asset name labels a failed assertion.
         assertEquals(asset, BitmapFactory.decodeStream(in).getHeight(), shown.getBitmap().getHeight());
      }
   }

   private void tilt(float x, float y) {
      shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(accelerometer).setValues(new float[] {x, y, 9.8f}).setTimestamp(1).build());
      // Running 200 ms of main-looper time lets Handler work posted there, such as Clock ticks,
      // run after the reading, so the screen can react to it.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
   }

   @Test
   public void startShowsTheScreen() throws Exception {
      Screen1 screen = start();
      assertEquals("Comando Robot - Jane Roe  V2.0", screen.getTitle().toString());
      assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
      assertEquals(">>> MODO ACELEROMETRO <<<", text(screen.Label9));
      assertEquals("Sem Liga\u00e7\u00e3o", text(screen.Label1));
      assertEquals(RED, color(screen.Label1));
      assertEquals("Manual", text(screen.Button2));
      assertEquals("Sobre", text(screen.Button3));
      assertPicture("s_normal.png", screen);
   }

   @Test
   public void pickingListsThePairedDevices() throws Exception {
      // Denying first makes BluetoothClient's constructor ask for BLUETOOTH_CONNECT; granting it
      // afterwards lets the picker read the bonded devices.
      shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
      Screen1 screen = start();
      assertArrayEquals(new String[] {Manifest.permission.BLUETOOTH_CONNECT}, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
      shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
      screen.ListPicker1.getView().performClick();
      CharSequence[] items = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
      // Compared as sets, since the bonded devices come in no fixed order.
      assertEquals(Set.of(ROBOT, "00:11:22:33:44:66 Toy"), Set.copyOf(Arrays.asList(items)));
   }

   @Test
   public void connecting() throws Exception {
      Screen1 screen = connected();
      assertEquals("Ligado", text(screen.Label1));
      assertEquals(GREEN, color(screen.Label1));

      // Closes the shared socket; the test expects the next connect on it to fail, which leaves
      // the other screen without a link.
      socket().close();
      Screen1 other = start();
      pick(other, ROBOT);
      assertEquals("Sem Liga\u00e7\u00e3o", text(other.Label1));
      assertEquals(RED, color(other.Label1));

      // Connected to the robot, the user picks the toy, which doesn't answer. Robolectric hands
      // out one socket until reset, so the reset gives each device its own.
      ShadowBluetoothDevice.reset();
      BluetoothSocket robot = socket();
      pick(other, ROBOT);
      // After the second reset the toy gets a fresh socket that is closed at once, so its connect
      // fails; robot keeps the earlier socket, which Connect's disconnect must close.
      ShadowBluetoothDevice.reset();
      socket().close();
      pick(other, "00:11:22:33:44:66 Toy");
      assertEquals("Sem Liga\u00e7\u00e3o", text(other.Label1));
      assertFalse(robot.isConnected());
   }

   @Test
   public void closingTheScreenReleasesTheRobotAndTheSensor() throws Exception {
      ActivityController<?> controller = Launcher.controller().setup();
      pick((Screen1)controller.get(), ROBOT);
      // Destroying the screen runs what Form collected through registerForOnDestroy, so the client
      // closes its socket and the sensor listener is removed.
      controller.pause().stop().destroy();
      assertFalse(socket().isConnected());
      assertTrue(shadowOf(sensors).getListeners().isEmpty());
   }

   @Test
   public void lampOnAndOff() throws Exception {
      Screen1 screen = start();
      screen.bt1.getView().performClick();
      // Without a link, SendText shows this toast and writes nothing.
      assertEquals("Not connected to a Bluetooth device.", ShadowToast.getTextOfLatestToast());
      assertEquals("", sent());

      pick(screen, ROBOT);
      screen.bt1.getView().performClick();
      // Each tap sends exactly one character, "1" for bt1 and "0" for bt2, with nothing between
      // them.
      assertEquals("1", sent());
      screen.bt2.getView().performClick();
      assertEquals("0", sent());
   }

   @Test
   public void manualAndSobreOpenTheirScreens() throws Exception {
      Screen1 screen = start();
      screen.Button2.getView().performClick();
      // Each button starts its named screen and finishes this one, so a fresh start is needed
      // before the second check.
      assertEquals(Screen2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
      assertTrue(screen.isFinishing());

      screen = start();
      screen.Button3.getView().performClick();
      assertEquals(Screen3.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
      assertTrue(screen.isFinishing());
   }

   @Test
   public void accelerometerMode() throws Exception {
      Screen1 screen = start();
      tilt(1.25f, -3f);
      // The labels show the reading even with no link; 1.25 stays 1.25 while -3.0 shows as -3.
      assertEquals("1.25", text(screen.xacc));
      assertEquals("-3", text(screen.yacc));
      assertEquals("", sent());

      pick(screen, ROBOT);
      // Each row holds x, y, the expected command and the expected picture; for example, y of 3
      // sends B with s_baixo.png, and x of 3 sends L with s_esq.png.
      String[][] moves = {{"0", "3", "B", "s_baixo.png"}, {"0", "-3", "F", "s_cima.png"}, {"3", "0", "L", "s_esq.png"}, {"-3", "0", "R", "s_dir.png"}};
      for (String[] move : moves) {
         tilt(Float.parseFloat(move[0]), Float.parseFloat(move[1]));
         assertEquals(move[2], sent());
         assertPicture(move[3], screen);
      }
      // The robot's reply is fed into the socket and appears in Label5 after the next tilt.
      shadowOf(socket()).getInputStreamFeeder().write("ok".getBytes());
      // Readings of 0.5 and -0.3, both far under 3, send S and bring back the normal picture.
      tilt(0.5f, -0.3f);
      assertEquals("S", sent());
      assertPicture("s_normal.png", screen);
      assertEquals("ok", text(screen.Label5));
   }

   @Test
   public void errorAlert() throws Exception {
      Screen1 screen = start();
      // For a YailRuntimeError, the second constructor argument becomes the alert's title and the
      // first its message; any other exception is titled "Runtime Error".
      screen.processException(new YailRuntimeError("3 is not text", "Bad arguments to >"));
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Bad arguments to >", shadowOf(alert).getTitle().toString());
      assertEquals("3 is not text", shadowOf(alert).getMessage().toString());

      screen.processException(new IllegalStateException("broken"));
      alert = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
      alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
      // The neutral button's work runs only once the looper idles, after which the screen is
      // finishing.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(screen.isFinishing());
   }

   @Test
   public void companionBuildsTheSameScreen() throws Exception {
      // Set before setup so the screen is built the companion's way; the runtime's current form is
      // taken from the controller before it has started.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
      ActivityController<?> controller = Launcher.controller();
      runtime.$Stthis$Mnform$St = controller.get();
      Screen1 screen = (Screen1)controller.setup().get();
      assertEquals("Comando Robot - Jane Roe  V2.0", screen.getTitle().toString());
      assertEquals(">>> MODO ACELEROMETRO <<<", text(screen.Label9));
      pick(screen, ROBOT);
      screen.bt1.getView().performClick();
      assertEquals("1", sent());
   }

   // Rules of Screen1's own code.

   @Test
   public void dispatchEventForANameNoLongerBoundUnregistersIt() throws Exception {
      Screen1 screen = start();
      // An array, so the anonymous handler can change the count.
      int[] runs = {0};
      SimpleSymbol old = SimpleSymbol.valueOf("Old");
      screen.addToFormEnvironment(SimpleSymbol.valueOf("Old$Click"), new Procedure0() {
         @Override
         public Object apply0() {
            return runs[0]++;
         }
      });
      EventDispatcher.registerEventForDelegation(screen, "Old", "Click");
      // With no Old bound in the form, dispatch returns false and unregisters Old; binding Old to
      // bt1 afterwards must not bring the handler back, so the tap leaves runs at 0.
      assertFalse(screen.dispatchEvent(screen.bt1, "Old", "Click", new Object[0]));
      screen.addToFormEnvironment(old, screen.bt1);
      screen.bt1.getView().performClick();
      assertEquals(0, runs[0]);
   }

   @Test
   public void dispatchEventWithAThrowingHandlerAlerts() throws Exception {
      Screen1 screen = start();
      screen.addToFormEnvironment(SimpleSymbol.valueOf("bt1$Click"), new Procedure0() {
         @Override
         public Object apply0() {
            throw new IllegalStateException("lamp broken");
         }
      });
      // The handler's exception does not escape: dispatch returns false and the exception's
      // message appears in an alert.
      assertFalse(screen.dispatchEvent(screen.bt1, "bt1", "Click", new Object[0]));
      assertEquals("lamp broken", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
   }

   @Test
   public void symbolAppend() throws Throwable {
      // Appending symbols gives the interned symbol of the joined names, while a plain string
      // among them fails with WrongType.
      assertSame(SimpleSymbol.valueOf("Screen1-global-vars"),
            Screen1.lambda1symbolAppend$V(new Object[] {SimpleSymbol.valueOf("Screen1"), SimpleSymbol.valueOf("-global-vars")}));
      assertThrows(WrongType.class, () -> Screen1.lambda1symbolAppend$V(new Object[] {SimpleSymbol.valueOf("a"), "b"}));
   }
}
