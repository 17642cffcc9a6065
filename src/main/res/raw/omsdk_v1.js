// Open Measurement SDK service script (omsdk-v1.js): supplied by the ad measurement partner.
