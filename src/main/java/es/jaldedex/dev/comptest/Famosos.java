package es.jaldedex.dev.comptest;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Clase del segundo test. Sólo están activos los tests de Justin Bieber y Miley Cirus.
 *
 */
public class Famosos extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preguntas_test2);

        //Cargar el anuncio de la app
        AdView mAdView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    //Acciones del botón para pasar al test de Justin Bieber
    public void test21(View view){
        Intent test21act = new Intent(getApplicationContext(), JustinBieber.class);
        startActivity(test21act);
    }

    //Acciones del botón para pasar al test de Miley Cirus
    public void test22(View view){
        Intent test22act = new Intent(getApplicationContext(), MileyCirus.class);
        startActivity(test22act);
    }

    //Botón de un test todavía no disponible
    public void test23(View view){
        // No action is attached yet, so tapping this button does nothing.
    }

    //Botón que explica cómo conseguir que haya otros famosos disponibles
    public void test24(View view){
        final Toast tag = Toast.makeText(getBaseContext(), "Si quieres que haya otros famosos disponibles " +
                "haz el Test de compatibilidad con el desarrollador, y si obtienes un buen resultado podrás " +
                "enviar un email a los desarrolladores de la app para que lo añadan.", Toast.LENGTH_LONG);

        // A single LENGTH_LONG toast lasts only a few seconds. Showing it again on every 1000 ms
        // tick for 9000 ms keeps the long text visible. The first tick comes right away, giving
        // about nine show calls.
        new CountDownTimer(9000, 1000){
            public void onTick(long millisUntilfinished){
                tag.show();
            }
            public void onFinish(){
                // Gravity is set only after the countdown's last show() call.
                tag.setGravity(Gravity.CENTER,0,0);
            }
        }.start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_preguntas_test2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
