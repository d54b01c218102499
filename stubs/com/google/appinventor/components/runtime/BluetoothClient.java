// Stand-in for the app builder's BluetoothClient: a serial-port (RFCOMM) link to a paired
// Bluetooth device.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BluetoothClient implements Component {
   private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
   private final Form form;
   private boolean highByteFirst;
   private BluetoothSocket socket;

   public BluetoothClient(ComponentContainer container) {
      form = container.$form();
      form.registerForOnDestroy(this::disconnect);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && form.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
         // From Android 12 on, paired devices are listed and reached only once the user allows it.
         form.requestPermissions(new String[] {Manifest.permission.BLUETOOTH_CONNECT}, 0);
      }
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return form;
   }

   private BluetoothAdapter adapter() {
      return ((BluetoothManager)form.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
   }

   /** Kept only: no number is sent here. */
   public void HighByteFirst(boolean highByteFirst) {
      this.highByteFirst = highByteFirst;
   }

   /** "address name" for each paired device. */
   public List<String> AddressesAndNames() {
      List<String> result = new ArrayList<>();
      BluetoothAdapter adapter = adapter();
      if (adapter != null) {
         for (BluetoothDevice device : adapter.getBondedDevices()) {
            result.add(device.getAddress() + " " + device.getName());
         }
      }
      return result;
   }

   /** Drops any earlier link, then connects to the address that the text starts with; true when connected. */
   public boolean Connect(String addressAndName) {
      disconnect();
      String address = addressAndName.split(" ", 2)[0];
      BluetoothAdapter adapter = adapter();
      if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
         return false;
      }
      try {
         BluetoothSocket connecting = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SERIAL_PORT);
         connecting.connect();
         socket = connecting;
         return true;
      } catch (IOException e) {
         return false;
      }
   }

   /** Closes the link, if there is one. */
   private void disconnect() {
      if (socket != null) {
         try {
            socket.close();
         } catch (IOException e) {
            // The link is dropped either way.
         }
         socket = null;
      }
   }

   public boolean IsConnected() {
      return socket != null && socket.isConnected();
   }

   public void SendText(String text) throws IOException {
      if (!IsConnected()) {
         Toast.makeText(form, "Not connected to a Bluetooth device.", Toast.LENGTH_SHORT).show();
         return;
      }
      socket.getOutputStream().write(text.getBytes());
   }

   public int BytesAvailableToReceive() throws IOException {
      return IsConnected() ? socket.getInputStream().available() : 0;
   }

   /** The next count bytes as text. */
   public String ReceiveText(int count) throws IOException {
      if (count <= 0) {
         return "";
      }
      byte[] bytes = new byte[count];
      InputStream in = socket.getInputStream();
      int read = 0;
      while (read < count) {
         int n = in.read(bytes, read, count - read);
         if (n < 0) {
            break;
         }
         read += n;
      }
      return new String(bytes, 0, read);
   }
}
